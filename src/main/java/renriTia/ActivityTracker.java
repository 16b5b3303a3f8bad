/*
 * Tracks how long the app's activities stay in the foreground and reports sessions to a
 * SessionListener. init registers a broadcast receiver and activity lifecycle callbacks. A counter
 * of started activities ends the session when it drops to zero. A resume restarts an inactive
 * session or replaces a timed-out one, and a pause reports that activity's duration. A runnable
 * posted on AppHolder's handler sends periodic reports, and each report schedules the next one.
 * All timestamps come from now(), which adds elapsed realtime to a wall-clock base.
 */
package renriTia;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import com.appsflyer.AppHolder;
import calsaRa.AnalyticsPrefs;
import calsaRa.Analytics;
import ellaZo.ellaZo_2;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ActivityTracker  {
	private final String TAG = ellaZo_2.ValriTro(new byte[]{}, "");
	// 打开调试开关可以看到更多的日志信息
	private boolean DEBUG = false;
	/**
	 * 会话是否活动.
	 */
	private boolean sessionActive = true;
	/**
	 * 是否是新会话, 如果两个会话的间隔小于30秒则不算作新会话。
	 */
	private boolean newSession = true;
	
	private boolean unusedFlag = false;
	private boolean unusedToggle = false;
	
	private SessionListener listener;
	private ActionReceiver actionReceiver;
	// 当前Session开始的时间
	private long sessionStartElapsed = 0L;

	// 设备启动到现在的时间
	private long bootElapsedBase = SystemClock.elapsedRealtime();
	// 基准时间
	private long bootWallBase = System.currentTimeMillis();
	// Activity堆栈
	private List<Activity> activityStack = null;
	// 用于计算有效启动的activity数目
	private int startedCount = 0;
	
	private String sessionId = ellaZo_2.ValriTro(new byte[]{}, "");
	private long sessionStartTime = 0L;
	private final Random random = new Random();
	
	private long lastReportTime = 0L;
	private long reportIntervalSeconds = 30L; // seconds
	private final Map<String, Long> activityStartTimes = new LinkedHashMap<String, Long>();
	/**
	 * Skips the report while no session is active, and then schedules nothing, so the periodic
	 * chain stays stopped until resetSession schedules it again.
	 */
	private final Runnable reportRunnable = new Runnable() {
		@Override
		public void run() {
			if (!sessionActive)
				return;
			reportPeriod();
		}
	};
	
	public ActivityTracker() {
	}
	
	/**
	 * 通过Application实例化此方法.
	 * @param context
	 * @param listener
	 */
	public void init(final Context context, final SessionListener listener) {
		// isInit is static, so a second call on any instance only logs and returns, and no second
		// receiver or callback set is registered.
		if (isInit) {
			Log.e(TAG, ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		recordBaseTimes();
		actionReceiver = new ActionReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ellaZo_2.ValriTro(new byte[]{}, ""));
		intentFilter.addAction(ellaZo_2.ValriTro(new byte[]{}, ""));
		intentFilter.addAction(ellaZo_2.ValriTro(new byte[]{}, ""));
		context.getApplicationContext().registerReceiver(actionReceiver, intentFilter);
		Application application = (Application) context.getApplicationContext();
		DEBUG = isDebug(context);
		if (activityStack != null) {
			activityStack.clear();
		}
		activityStack = new LinkedList<Activity>();
		// The listener must be set before startSession so that its onSessionStart callback is
		// delivered.
		this.listener = listener;
		startSession();
		registerLifecycle(application);
		
		// The first periodic report fires after reportIntervalSeconds * 1000 ms, which is 30000 ms
		// with the default of 30.
		AppHolder.getHandler().postDelayed(reportRunnable, reportIntervalSeconds * 1000);
		isInit = true;
	}
	
	private void registerLifecycle(final Application application) {
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			
			@Override
			public void onActivityStopped(Activity activity) {
				logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + activity.getComponentName().getClassName());
				// startedCount counts activities that are started but not yet stopped; when the
				// last one stops, the count reaches 0 and the session ends.
				startedCount--;
				if (startedCount == 0) {
					endSession(ellaZo_2.ValriTro(new byte[]{}, ""));
				}
			}
			
			@Override
			public void onActivityStarted(Activity activity) {
				logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + activity.getComponentName().getClassName());
				startedCount++;
			}
			
			@Override
			public void onActivitySaveInstanceState(Activity activity,
					Bundle outState) {
			}
			
			@Override
			public void onActivityResumed(Activity activity) {
				try {
					if (listener != null) {
						listener.onActivityResumed(activity);
					}
					Log.v(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""));
					// Reads a stored timestamp with 0L passed as the fallback, so with no stored
					// value the delta equals the current time and the branch below is taken.
					long prevTime = AnalyticsPrefs.getByKey(AppHolder.getContext(), ellaZo_2.ValriTro(new byte[]{}, ""), 0L);
					long current = System.currentTimeMillis();
					long delta = current - prevTime;
					Log.v(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, "") + delta);
					// 重新计算 newSession
					newSession = false;
					// A gap over 30000 ms, e.g. 45000, logs the events, stores the current time
					// and sets newSession, so resetSession issues a new sessionId; a gap of 20000
					// keeps newSession false and the old id.
					if (delta > 30000) {
						Analytics.logEvent(ellaZo_2.ValriTro(new byte[]{}, ""), null, true, false);
						AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), 
								ellaZo_2.ValriTro(new byte[]{}, ""), System.currentTimeMillis());
						try {
							MobclickAgent.onEvent(AppHolder.getContext(), ellaZo_2.ValriTro(new byte[]{}, ""));
							Log.v(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""));
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						newSession = true;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				
				String className = activity.getComponentName().getClassName();
				logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + className);
				// Records the resume time under the class name; reportActivityEnd removes it on
				// pause to compute the visible duration.
				activityStartTimes.put(className, now());
				// Restarts a session that endSession or the broadcast receiver marked inactive.
				if (!sessionActive) {
					startSession();
				}
				checkSessionTimeout();
				// A stop with no counted start can make the counter negative; resetting it here
				// keeps the zero check in onActivityStopped working.
				if (startedCount < 0) {
					startedCount = 0;
				}
			}
			
			@Override
			public void onActivityPaused(Activity activity) {
				try {
					if (listener != null) {
						listener.onActivityPaused(activity);
					}
					
					Log.v(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""));
					// Failures while storing this timestamp are ignored, so the activity report
					// below still runs.
					AnalyticsPrefs.putAndCommitKey(AppHolder.getContext(), 
							ellaZo_2.ValriTro(new byte[]{}, ""), System.currentTimeMillis());
				} catch (Exception e) {}
				
				String className = activity.getComponentName().getClassName();
				
				logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + className);
				reportActivityEnd(className);
				if (listener != null) {
					listener.onActivityPauseEnd();
				}
			}
			
			@Override
			public void onActivityDestroyed(Activity activity) {
				logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + activity.getComponentName().getClassName());
			}
			
			@Override
			public void onActivityCreated(Activity activity, Bundle outState) {
				logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + activity.getComponentName().getClassName());
			}
		});
	}
	
	
	private boolean isDebug(final Context context) {
		ApplicationInfo info = context.getApplicationInfo();
		return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
	
	// 打印日志
	private void logDebug(String msg) {
		if (!DEBUG)
			return;
		Log.v(TAG, msg);
	}
	
	private Activity topActivity() {
		if (activityStack != null && activityStack.size() > 0) {
			return activityStack.get(activityStack.size() - 1);
		} else {
			return null;
		}
	}
	
	private boolean removeActivity(Activity activity) {
		if (activityStack != null && activityStack.size() > 0) {
			return activityStack.remove(activity);
		}
		return false;
	}
	
	private static boolean isInit = false;
	
	private void recordBaseTimes() {
		bootElapsedBase = SystemClock.elapsedRealtime();
		bootWallBase = System.currentTimeMillis();
	}
	
	// 返回当前时间，用以替代currentTime.
	private long now() {
		// Example: with bootWallBase 1000000 and 5000 ms of realtime since bootElapsedBase, this
		// returns 1005000; later changes to the wall clock do not shift it.
		return bootWallBase + (SystemClock.elapsedRealtime() - bootElapsedBase);
	}
	
	
	private void startSession() {
		logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + sessionStartElapsed);
		if (listener != null) {
			listener.onSessionStart();
		}
		resetSession();
	}
	
	
	private void resetSession() {
		sessionStartElapsed = now();
		// Reseeds from both clocks on each reset, so ids created in the same millisecond can still
		// differ.
		random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
		if (newSession) {
			// The id is the start time followed by a number from 0 to 999, e.g. 1005000 and 42
			// give "100500042".
			sessionId = sessionStartElapsed + "" + random.nextInt(1000);
			sessionStartTime = sessionStartElapsed;
		}
		// The first onPeriod after a reset measures from the session start.
		lastReportTime = sessionStartElapsed;
		sessionActive = true;
		scheduleReport();
	}
	
	private void checkSessionTimeout() {
		long now = now();
		// With a 30 s interval the limit is (30 + 10) * 1000 = 40000 ms; a longer gap since the
		// last report forces a new session id.
		if (now - lastReportTime > (reportIntervalSeconds + 10) * 1000) {
			newSession = true;
			resetSession();
		}
	}	
	
	private void endSession(String reason) {
		// This guard limits onSessionEnd to one call until a new session starts.
		if (!sessionActive)
			return;
		long currentElapsed = now();
		if (listener != null) {
			// 这是最后一次发送信息, 因此计算全部的时间
			long elapsed = currentElapsed - sessionStartElapsed;
			logDebug(ellaZo_2.ValriTro(new byte[]{}, "") + reason + ellaZo_2.ValriTro(new byte[]{}, "") + elapsed);
			listener.onSessionEnd(sessionId, sessionStartTime, elapsed);
		}
		sessionActive = false;
	}
	
	private void reportActivityEnd(String className) {
		try {
			if (!TextUtils.isEmpty(className)) {
				// Removing the entry means each resume and pause pair is reported at most once;
				// any exception in this block is swallowed.
				Long startTime = activityStartTimes.remove(className);
				long elapsed = now() - startTime;
				if (listener != null) {
					reportActivity(sessionId, sessionStartTime, className, startTime, elapsed);
				}
			}
		} catch (Exception ex) {}

		// 立即上报activity的结果
		reportPeriod();
	}

	private void reportActivity(String sessionId, long sessionStartTime, String className, 
			long activityStartTime, long activityElapsed) {
		// Activity reports that arrive after the session has ended are dropped.
		if (!sessionActive)  {
			return;
		}
		
		listener.onActivityReport(sessionId, sessionStartTime, className, activityStartTime, activityElapsed);
	}


	private void reportPeriod() {
		Log.v(TAG, ellaZo_2.ValriTro(new byte[]{}, ""));
		try {
			long now = now();
			if (listener != null) {
				// Example: lastReportTime 10000 and now 40000 report 30000 ms, and advancing
				// lastReportTime keeps the next period from overlapping this one.
				long elapsed = now - lastReportTime;
				listener.onPeriod(sessionId, sessionStartTime, lastReportTime, elapsed);
				lastReportTime = now;
				
				Log.v(TAG, ellaZo_2.ValriTro(new byte[]{}, "") + elapsed);
			}
		} catch (Exception ex) {
			Log.e(TAG, ellaZo_2.ValriTro(new byte[]{}, ""));
			ex.printStackTrace();
		}
		// Scheduling runs even when there is no listener or the report failed, so the periodic
		// chain keeps going.
		scheduleReport();
	}
	
	private void scheduleReport() {
		try {
			// Removing the pending runnable first means each call restarts the countdown instead
			// of queuing another report.
			AppHolder.getHandler().removeCallbacks(reportRunnable);
		} catch (Exception ex) {}

		try {
			AppHolder.getHandler().postDelayed(reportRunnable, reportIntervalSeconds * 1000);
		} catch (Exception ex) {}
	}	
	
	/**
	 * For one of the registered actions it sends a final period report and marks the session
	 * inactive, so the runnable skips and the next resume starts a session.
	 */
	private class ActionReceiver extends BroadcastReceiver {
		private String action = null;
		@Override
		public void onReceive(Context context, Intent intent) {
			action = intent.getAction();
			if (ellaZo_2.ValriTro(new byte[]{}, "").equals(action)) {
				Log.v(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""));
			} else if (ellaZo_2.ValriTro(new byte[]{}, "").equals(action)) {
				Log.v(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""));
				// The report goes out before the flag is cleared so that this last period is still
				// counted.
				if (sessionActive) {
					reportPeriod();
				}
				sessionActive = false;
			} else if (ellaZo_2.ValriTro(new byte[]{}, "").equals(action)) {
			}
		}
	}
	
	@SuppressWarnings("unused")
	private void unusedRegister(Application application) {
	}
	
	@SuppressWarnings("unused")
	private void unusedHook() {
	}
	
}
