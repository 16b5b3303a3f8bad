/*
 * Collects app analytics events through one static tracker and forwards some of them to the
 * AppsFlyer and Umeng libraries. init must run first: it sets the channel, registers an activity
 * listener whose pause, session and period callbacks feed back into this class, and picks a debug
 * or release tracker from the config. The logging methods return early while the tracker is null.
 * Otherwise they wrap their data in a WelneRex part and pass it through dispatch to
 * tracker.addEvent with a forceSave flag. The user identity setters check their input on the
 * calling thread, then write preferences on the AppHolder handler and tell the tracker the user
 * changed.
 */
package calsaRa;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppHolder;
import com.appsflyer.AppLog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Analytics {
	private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
	/**
	 * Set only by init and never cleared here; while it is null, every path that needs it logs an
	 * error and drops the event.
	 */
	private static Tracker tracker;

	/**
	 * Sends only the event name, with no value; an Exception from the call is printed and
	 * swallowed so it does not reach the caller.
	 */
	private static void trackEvent(String eventName) {
		try {
			com.appsflyer.AppsFlyerTracker.logEvent(eventName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void init() {

	}

	/**
	 * A null or empty configured channel is treated alike by TextUtils.isEmpty and replaced by a
	 * fixed channel before setup continues.
	 */
	public static void init(Application application) {
		String channel = AnalyticsConfig.getChannel();
		if (TextUtils.isEmpty(channel)) {
			channel = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
		}

		init(application, channel);
	}

	public static void init(Application application, String channel) {
		// Runs on every call, but the rest runs only while tracker is null, so a second call after
		// a successful setup changes nothing else, not even the channel.
		AppHolder.init(application);

		if (tracker == null) {
			AnalyticsConfig.setChannel(channel);
			Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + channel);
			// Records the setup time in milliseconds in the preferences.
			AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), System.currentTimeMillis());
			
			try {
				// The listener is registered before the tracker exists, so callbacks that reach
				// tracker must check it; a failure here is swallowed and setup continues without
				// activity tracking.
				new renriTia.ActivityTracker().init(application, new renriTia.SessionListener() {
					@Override
					public void onActivityResumed(Activity activity) {
					}

					@Override
					public void onActivityPaused(Activity activity) {
					}

					@Override
					public void onActivityPauseEnd() {
						// Goes through onPause, which logs an error instead of throwing if the
						// tracker is still null.
						Analytics.onPause();
					}

					@Override
					public void onSessionEnd(String eventId, long eventValue,
							long duration) {
						try {
							// duration is a long cast to int, so large values wrap, e.g.
							// 3,000,000,000 becomes -1,294,967,296.
							MobclickAgent.onEventValue(AppHolder.getContext(),ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new HashMap<>(), (int)duration);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onSessionStart() {
						if (tracker != null)
							tracker.onSessionStart();
					}

					@Override
					public void onActivityReport(String eventId, long eventValue, String label,
							long prevDur, long duration) {
						
					}

					@Override
					public void onPeriod(String tag, long ts, long ds, long em) {
						try {
							MobclickAgent.onEventValue(AppHolder.getContext(),ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new HashMap<>(), (int)em);
						} catch (Exception e) {
							e.printStackTrace();
						}

						try {
							MobclickAgent.onEvent(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
						} catch (Exception e) {
						}

						// Builds a JSON object from tag, ts, ds and em in seconds, e.g. em 2500
						// becomes 2.5, nests it in a map and logs it with forceSave true and
						// checkFilter false, so the event filter cannot drop it.
						try {
							Map<String, Object> map = new HashMap<String, Object>();
							JSONObject obj = new JSONObject();
							obj.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), tag);
							obj.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ts);
							obj.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ds);
							obj.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), em / 1000.0);
							
							map.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), obj);

							Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), map, true, false);
							Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + em / 1000.0);
						} catch (Exception e) {
						}
					}

					
				});
			} catch (Exception e) {
			}

			// The tracker type is fixed here from AnalyticsConfig.isDebug, and a later change of
			// debug mode does not swap it. If construction throws, tracker stays null, the calls
			// below only log errors, and a later init repeats the whole block.
			try {
                if (isDebugMode()) {
                    tracker = new DebugTracker();
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + channel);
                } else {
                    tracker = new ReleaseTracker();
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + channel);
                }
			} catch (Exception e) {
			}

			try {
				// Double-brace initialization creates an anonymous HashMap subclass with two fixed
				// entries. It is logged without forceSave and with checkFilter false, so the
				// filter is bypassed.
				final HashMap<String, Object> map = new HashMap<String, Object>(){
					{
						put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
						put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
					}
				};

				logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), map, false, false);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// A null map is accepted here because the filter, the only step that reads the map, is
			// skipped.
			logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), null, true, false);

			try {
				MobclickAgent.onEvent(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
				Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public static void setLogDebug(boolean b) {}

	/**
	 * Both narrow overloads forward with null currency, precision, group and unit; a float revenue
	 * is widened, so 0.1f arrives as 0.10000000149011612.
	 */
	public static void logEvent(String networkType, String network,
			String placement, String format, String dataSource,
			double revenue) {
		logEvent(networkType, network, placement, format, dataSource, revenue, null, null, null, null);
	}

	public static void logEvent(String networkType, String network,
			String placement, String format, String dataSource,
			float revenue) {
		logEvent(networkType, network, placement, format, dataSource, revenue, null, null, null, null);
	}

	/**
	 * Writes the revenue twice: first a nested JSON record through logRecord, then an AppInfo part
	 * through the two-argument dispatch, which always force-saves.
	 */
	public static void logEvent(String networkType, String network,
			String placement, String format, String dataSource, double revenue,
			String currency, String precision, String userGroup, String unitUuid) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + networkType + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + network + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + dataSource + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + revenue);
		
		logRecord(network, dataSource, revenue, currency, precision, userGroup, unitUuid, null, null);

		WelneRex.AppInfo event = new WelneRex.AppInfo(networkType, network, placement, format, dataSource, revenue, currency, precision, userGroup, unitUuid);
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), event);
	}

	/**
	 * Same as the ten-argument overload, except that sdk and profile also reach both the record
	 * and the AppInfo part.
	 */
	public static void logEvent(String networkType, String network,
			String placement, String format, String dataSource, double revenue,
			String currency, String precision, String userGroup,
			String unitUuid, String sdk, String profile) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + networkType + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + network + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + dataSource + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + revenue + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + currency + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + sdk);

		logRecord(network, dataSource, revenue, currency, precision, userGroup, unitUuid, sdk, profile);
		WelneRex.AppInfo event = new WelneRex.AppInfo(networkType, network, placement, format, dataSource, revenue, currency, precision, userGroup, unitUuid, sdk, profile);
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), event);
	}

	/**
	 * Puts the fields into an inner object and wraps it with one fixed entry in an outer object.
	 * The result goes to logEvent(String, JSONObject), which saves without force. JSONObject.put
	 * with a null value removes the key, so null fields are left out. A NaN or infinite revenue
	 * makes put throw: the record is skipped with a stack trace, while the caller still dispatches
	 * its AppInfo part.
	 */
	private static void logRecord(String network, String dataSource, double revenue, String currency, String precision, String userGroup, String unitUuid, String sdk, String profile) {
		try {
			JSONObject o = new JSONObject();
			JSONObject e = new JSONObject();

			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), dataSource);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), network);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), currency);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), precision);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), userGroup);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), unitUuid);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), revenue);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), sdk);
			e.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), profile);

			o.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			o.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), e);

			logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), o);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void logEvent(String key, int value) {
		logEvent(key, value, false);
	}

	/**
	 * Unlike the String overload, every non-empty key here also goes to trackEvent, after the
	 * tracker has queued it.
	 */
	public static void logEvent(String key, int value, boolean forceSave) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
		if (TextUtils.isEmpty(key))
			return;
		
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.NameNumber(key, value), forceSave);

		trackEvent(key);
	}

	public static void logEventWithParam(String key, String param) {
		logEvent(key, param, false);
	}

	public static void logEvent(String key, String param, boolean forceSave) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
		if (TextUtils.isEmpty(key))
			return;
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.NameValuePair(key, param), forceSave);
		// Only keys ending with a fixed suffix are also sent to trackEvent.
		if (key.endsWith(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")))
			trackEvent(key);
	}

	public static void logEvent(String key, Map<String, Object> dict) {
		logEvent(key, dict, false);
	}

	/**
	 * Defaults checkFilter to true, so public map calls are checked by EventFilter.
	 */
	public static void logEvent(String key, Map<String, Object> dict, boolean forceSave) {
		logEvent(key, dict, forceSave, true);

	}

	public static void logEvent(String key, Map<String, Object> dict, boolean forceSave, boolean checkFilter) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		if (TextUtils.isEmpty(key))
			return;

		// Filtering runs only after the empty-key check. A rejected event is logged with its key
		// and never queued.
		if (checkFilter && !lHXXcT0_shootball.EventFilter.getInstance().acceptsEvent(key, dict)) {
			Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
			return;
		}

		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.NameMap(key, dict), forceSave);
	}

	public static void logEvent(String key, JSONObject dict) {
		logEvent(key, dict, false);
	}

	/**
	 * There is no empty-key check here, so an empty or null key reaches NameJson unchanged.
	 */
	public static void logEvent(String key, JSONObject dict, boolean forceSave) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.NameJson(key, dict), forceSave);
	}

	public static void logFiltered(String key, String value) {
		logFiltered(key, value, false);
	}

	public static void logFiltered(String key, String defVal, boolean forceSave) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		if (TextUtils.isEmpty(key))
			return;

		// The filter sees both key and value, and a rejected pair is logged and dropped.
		if (!lHXXcT0_shootball.EventFilter.getInstance().acceptsValue(key, defVal)) {
			Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
			return;
		}
		
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.TypeValuePair(key, defVal), forceSave);
	}

	public static void logJson(String key, String json) {
		logJson(key, json, false);
	}

	public static void logJson(String key, String json, boolean forceSave) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		// Malformed JSON text makes the constructor throw; the exception is printed and nothing is
		// queued.
		try {
			logEvent(key, new JSONObject(json), forceSave);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * logAction, logEntry and logSession always dispatch with forceSave true, whatever the
	 * caller's context.
	 */
	public static void logAction(String key, String obj) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);

		if (TextUtils.isEmpty(key))
			return;

		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.TypeValue(key, obj), true);
	}

	public static void logEntry(String key, String category) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + key);
		if (TextUtils.isEmpty(key))
			return;
		
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.NameValueEntry(key, category), true);
	}

	public static void logSession() {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		// A session marker whose part carries no payload.
		dispatch(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), new WelneRex.EmptyJsonPart(), true);
	}

	private static void dispatch(String spaceName, WelneRex.JsonPart event) {
		dispatch(spaceName, event, true);
	}

	/**
	 * Every event ends up here. The null check repeats the callers' checks, so a private caller
	 * that skips them still cannot reach a null tracker.
	 */
	private static void dispatch(String spaceName, WelneRex.JsonPart event, boolean forceSave) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}

		tracker.addEvent(spaceName, event, forceSave);
	}

	/**
	 * Returns silently when init has not set a tracker, without the error log that the other
	 * methods write.
	 */
	public static void flush() {
		if (tracker == null) {
			return;
		}
		
		tracker.flush();
	}

	private static void onResume() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		if (tracker != null)
			tracker.onResume();
	}

	private static void onPause() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		
		tracker.onPause();
	}

	public static void onLoginSuccess(final String userId, final String server) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}

		// Both values must be non-empty before anything is posted, which also keeps the charAt
		// call below from seeing an empty string.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(server)) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}

		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		// The preference writes and onUserChanged run later on the AppHolder handler, so the
		// tracker sees the new user only after this Runnable executes.
		AppHolder.getHandler().post(new Runnable() {
			@Override
			public void run() {
				AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + userId + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + server);
				// stored without a trailing slash
				String host = server;
				// Only one trailing slash is removed, e.g. a server ending in two slashes keeps
				// one.
				if (host.charAt(host.length() - 1) == '/') {
					host = host.substring(0, host.length() - 1);
				}
				AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), host);
				AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + server);
				AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), userId);

				// tracker was non-null when the Runnable was posted, and nothing in this class
				// resets it.
				tracker.onUserChanged();

				try {
					MobclickAgent.onEvent(AppHolder.getContext(),ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), server);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void setUser(final long userId, final String token, final String server) {
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}

		// The id must be positive and the token and server non-empty; otherwise nothing is stored
		// or posted.
		if (userId <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(server)) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}

		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			@Override
			public void run() {
				AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + userId + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + server);
				// trailing slash removed, then the address is normalized
				String host = server;
				if (host.charAt(host.length() - 1) == '/') {
					host = host.substring(0, host.length() - 1);
				}
				// Applies two fixed text replacements after the slash trim; the result is logged
				// and stored as the host.
				host = host.replace(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "").replace(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
				AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + host);
				AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), host);
				// The id is stored twice, once as a long and once as decimal text, e.g. 42 and
				// "42", before the token.
				AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), userId);
                AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), userId +"");
                AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), token);
				tracker.onUserChanged();
			}
		});
	}

	public static void setEnabled(boolean enable) {
		// The requested value is logged even when tracker is null, so a call before init leaves a
		// log line but has no effect.
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + enable);
		if (tracker == null) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		tracker.setEnabled(enable);
	}

	public static void setTestMode(boolean enable) {
		// Sets the static flag directly, so it works before init and without a tracker.
		TestMode.enabled = enable;
	}

	public static boolean isDebugMode() {
		return AnalyticsConfig.isDebug();
	}
}
