/*
 * Static entry points that the LayaAir game script calls (via ExportJavaFunction) to reach native
 * ads, analytics, billing, remote config, locale, network and vibration services. Each method
 * mostly logs under TAG and forwards to a singleton (AdManager, SdkFacade, Analytics,
 * MobclickAgent, VibrationHelper). Work that must not run on the caller's thread is wrapped in a
 * Runnable and posted to AppHolder.getHandler(). Query methods come in pairs: one returns the
 * value directly, and its "Callback" twin sends the same value back to script through
 * ExportJavaFunction.CallBackToJS. init must run first: it marks the engine ready in
 * LifecycleTracker and, after a short delay, flushes calls that EventDispatcher queued.
 */
package solroVik;

import EvroNo.VibrationHelper;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.UmengReporter;
import com.appsflyer.AdSdkHelper;
import com.appsflyer.AppHolder;
import com.umeng.analytics.MobclickAgent;

import calsaRa.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameAdBridge {

	/**
	 * Shared log tag for every Log call in this class, produced once at class load by
	 * ellaZo_2.ValriTro.
	 */
	private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

	/**
	 * Sets engineReady before scheduling the flush, so anything that checks the flag in the
	 * meantime sees the engine as ready. The 10 ms postDelayed lets the current call return before
	 * the loading overlay is dismissed and the queued EventDispatcher calls are replayed on the
	 * handler.
	 */
	public static void init(String strConfig) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		LifecycleTracker.getInstance().engineReady = true;

		AppHolder.getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				EvroNo.LoadingOverlay.getInstance().dismiss();
				EventDispatcher.getInstance().flushPendingCalls();
			}
		}, 10);
	}

	/**
	 * Records the engine version in LifecycleTracker, then hands clientConfig, not strConfig, to
	 * the one-argument init.
	 */
	public static void init(String strConfig, int version, String clientConfig) {
		LifecycleTracker.getInstance().engineVersion = version;
		init(clientConfig);
	}

	public static void onLoginSuccess(String platformId, String gameId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		Analytics.onLoginSuccess(platformId, gameId);
	}

	public static boolean hasRewardedVideoAd(String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		return zenraVel.AdManager.getInstance().hasRewardedVideo(posId);
	}

	/**
	 * Calls only hasRewardedVideo on the handler and discards the boolean. Whatever loading
	 * happens depends on that AdManager call.
	 */
	public static void preLoadRewardedAd(final String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().hasRewardedVideo(posId);
			}
		});
	}

	/**
	 * The availability result is computed on the calling thread and sent straight to the script
	 * callback.
	 */
	public static void hasRewardedVideoCallback(Object cb, String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		boolean res = zenraVel.AdManager.getInstance().hasRewardedVideo(posId);
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	/**
	 * Shows without checking availability first, unlike showRewardedAdImmediate.
	 */
	public static void showRewardedVideoAd(final String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().showRewardedVideo(posId);
			}
		});
	}

	public static void rewardedAdBtnExposure(String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		zenraVel.AdManager.getInstance().trackAdShow(posId);
	}

	/**
	 * Records a request, checks availability synchronously and posts the show only when an ad is
	 * ready. The return value is the availability at check time, not proof that the ad was
	 * displayed, because the show runs later on the handler.
	 */
	public static boolean showRewardedAdImmediate(final String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		zenraVel.AdManager.getInstance().trackAdRequest(posId);
		boolean res = zenraVel.AdManager.getInstance().hasRewardedVideo(posId);
		if (res) {
			AppHolder.getHandler().post(new Runnable() {
				public void run() {
					zenraVel.AdManager.getInstance().showRewardedVideoOrInterstitial(posId);
				}
			});
		}
		return res;
	}

	/**
	 * Same flow as showRewardedAdImmediate, but availability goes to the script callback before
	 * the show is posted, so script learns the outcome before any ad appears.
	 */
	public static void showRewardedVideoAdCallback(Object cb, final String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		zenraVel.AdManager.getInstance().trackAdRequest(posId);
		final boolean res = zenraVel.AdManager.getInstance().hasRewardedVideo(posId);
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
		if (res) {
			AppHolder.getHandler().post(new Runnable() {
				public void run() {
					zenraVel.AdManager.getInstance().showRewardedVideoOrInterstitial(posId);
				}
			});
		}
	}

	public static boolean hasInterstitialAd(String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		return zenraVel.AdManager.getInstance().hasInterstitialAd(posId);
	}

	public static void hasInterstitialAdCallback(Object cb, String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		boolean res = zenraVel.AdManager.getInstance().hasInterstitialAd(posId);
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	public static void showInterstitialAd(final String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().showInterstitialAd(posId);
			}
		});
	}

	/**
	 * align is passed through unchanged; its meaning is defined by AdManager.showBannerAd.
	 */
	public static void showBannerAd(final int align) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().showBannerAd(align);
			}
		});
	}

	public static void dismissBannerAd() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().hideBannerAd();
			}
		});
	}

	public static void logEvent(String name) {
		logEvent(name, false);
	}

	/**
	 * Returns early, logging only, when name equals the fixed string from ValriTro. Otherwise the
	 * event goes to Analytics with the constant count 1.
	 */
	public static void logEvent(String name, boolean includeTimes) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + name
		+ ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + includeTimes);
		if (ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").equals(name)) {
			return;
		}
		Analytics.logEvent(name, 1, includeTimes);
	}

	public static void logEventStatus(String name, String status) {
		logEventStatus(name, status, false);
	}

	/**
	 * Uses the same early-return filter on name as logEvent, then forwards name, status and the
	 * flag to Analytics.
	 */
	public static void logEventStatus(String name, String status, boolean includeTimes) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + name
		+ ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + status
		+ ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + includeTimes);
		if (ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").equals(name)) {
			return;
		}
		Analytics.logEvent(name, status, includeTimes);
	}

	public static void logEventNormal(String name, String jsonStr) {
		logEventNormal(name, jsonStr, false);
	}

	/**
	 * A null or empty jsonStr is logged as an error and the event is dropped. Any exception from
	 * Analytics.logJson, such as one caused by malformed JSON, is caught and printed, so a bad
	 * payload never reaches the script as a failure.
	 */
	public static void logEventNormal(String name, String jsonStr, boolean includeTimes) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + name
		+ ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + includeTimes);
		if (TextUtils.isEmpty(jsonStr)) {
			Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			return;
		}
		try {
			Analytics.logJson(name, jsonStr, includeTimes);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void logEventNormal(String name, Map<String, Object> params) {
		logEventNormal(name, params, false);
	}

	/**
	 * Unlike the JSON overload, this one has no null or empty check on params; the map goes
	 * straight to Analytics.
	 */
	public static void logEventNormal(String name, Map<String, Object> params, boolean includeTimes) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + name
		+ ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + includeTimes);
		Analytics.logEvent(name, params, includeTimes);
	}

	/**
	 * Only logs the flag; no state is changed.
	 */
	public static void setLogDebug(boolean isDebug) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + isDebug);
	}

	public static void reportError(String error) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		UmengReporter.reportError(error);
	}

	/**
	 * The MobclickAgent call runs on the handler, using the context held by AppHolder.
	 */
	public static void onEvent(final String eventName) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				MobclickAgent.onEvent(AppHolder.getContext(),
						eventName);
			}
		});
	}

	public static void onEvent(final String eventName, final String label) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				MobclickAgent.onEvent(AppHolder.getContext(),
						eventName, label);
			}
		});
	}

	/**
	 * The JSON is parsed on the calling thread. If AppUtils.parseJsonStrToMap returns null, the
	 * event is dropped and nothing is posted.
	 */
	public static void onEventMap(final String eventName, String jsonStr) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		final Map<String, String> params = EvroNo.AppUtils
				.parseJsonStrToMap(jsonStr);

		if (params == null) {
			return;
		}

		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				MobclickAgent.onEvent(AppHolder.getContext(),
						eventName, params);
			}
		});
	}

	/**
	 * A null map drops the event before anything is posted.
	 */
	public static void onEventMap(final String eventName,
			final Map<String, String> map) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		if (map == null) {
			return;
		}
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				MobclickAgent.onEvent(AppHolder.getContext(),
						eventName, map);
			}
		});
	}

	/**
	 * Unlike onEventMap, a null parse result becomes an empty HashMap, so the event is still sent
	 * with its value and no attributes.
	 */
	public static void onEventValue(String eventName, String jsonStr, int value) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		Map<String, String> arg = EvroNo.AppUtils.parseJsonStrToMap(jsonStr);
		if (arg == null) {
			arg = new HashMap<String, String>();
		}
		onEventValue(eventName, arg, value);
	}

	/**
	 * The null check matters only for direct callers, since the JSON overload never passes null.
	 */
	public static void onEventValue(final String eventName,
			final Map<String, String> map, final int value) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		if (map == null) {
			return;
		}
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				MobclickAgent.onEventValue(AppHolder.getContext(),
						eventName, map, value);
			}
		});
	}

	public static void gameLog(String text) {
		Log.v(TAG, text);
	}

	/**
	 * Reports SdkFacade's billing-ready state as is; launchBillingFlow below does not check it.
	 */
	public static boolean isBillingInitSuccess() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		return JallaVio.SdkFacade.getInstance().isBillingInitSuccess();
	}

	public static void isBillingInitSuccessCallback(Object cb) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		boolean res = JallaVio.SdkFacade.getInstance()
		.isBillingInitSuccess();
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	public static void launchBillingFlow(String iapPid) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + iapPid);
		JallaVio.SdkFacade.getInstance().launchBillingFlow(iapPid);
	}

	/**
	 * The purchase token is written to the verbose log in full.
	 */
	public static void consumeBillingIapPurchase(String purchaseToken) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchaseToken);
		JallaVio.SdkFacade.getInstance().consumeBillingIapPurchase(
				purchaseToken);
	}

	public static boolean isNetworkAvailable() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		return EvroNo.DeviceInfo.isNetworkConnected(AppHolder.getContext());
	}

	public static void isNetworkAvailableCallback(Object cb) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		boolean res = EvroNo.DeviceInfo
				.isNetworkConnected(AppHolder.getContext());
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	/**
	 * Takes the configuration locale's toString, replaces one fixed substring with another, then
	 * splits on a third; String.split treats that separator as a regex. If the split yields three
	 * or more parts, only parts 0 and 1 are kept, joined by a fourth fixed string. For example,
	 * three parts become two, while one or two parts leave the replaced string returned as is. An
	 * empty locale string skips all of this.
	 */
	public static String countryLanguageCode() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		String lang = AppHolder.getContext().getResources()
				.getConfiguration().locale.toString();
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + lang);
		if (!TextUtils.isEmpty(lang)) {
			lang = lang.replace(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
					ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			String[] splitRes = lang.split(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
			if (splitRes.length > 2) {
				lang = splitRes[0] + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + splitRes[1];
			}
		}
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + lang);
		return lang;
	}

	public static void countryLanguageCodeCallback(Object cb) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		String res = countryLanguageCode();
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	/**
	 * Reads the JVM default Locale, which can differ from the configuration locale used in
	 * countryLanguageCode.
	 */
	public static String countryCode() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		String country = Locale.getDefault().getCountry();
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + country);
		return country;
	}

	public static void countryCodeCallback(Object cb) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		String res = countryCode();
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	public static String ipCountryCode() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		String res = JallaVio.SdkFacade.getInstance()
		.getIpCountryCode();
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + res);
		return res;
	}

	public static void ipCountryCodeCallback(Object cb) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		String res = JallaVio.SdkFacade.getInstance()
		.getIpCountryCode();
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	/**
	 * The long from getServerTimeMillis is converted to float by the return type, so large values
	 * are rounded. serverTimeMillisLong returns the same source value without that conversion.
	 */
	public static float serverTimeMillis() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		return JallaVio.SdkFacade.getInstance().getServerTimeMillis();
	}

	public static long serverTimeMillisLong() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		return JallaVio.SdkFacade.getInstance().getServerTimeMillis();
	}

	public static void serverTimeMillisLongCallback(Object cb) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		long res = JallaVio.SdkFacade.getInstance().getServerTimeMillis();
		ExportJavaFunction.CallBackToJS(cb, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), res);
	}

	/**
	 * Exceptions from opening the debugger with the tracked activity are caught and printed, not
	 * passed to the script.
	 */
	public static void showMediationDebugger() {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		try {
			AdSdkHelper.showMediationDebugger(LifecycleTracker.getInstance().activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The vibration methods do not log; each posts its VibrationHelper call to the handler with
	 * the app context.
	 */
	public static void vibrateOneShot(final int milliseconds, final int amplitude) {
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				VibrationHelper.vibrate(AppHolder.getContext(), milliseconds, amplitude);
			}
		});
	}

	/**
	 * pattern is handed to VibrationHelper.vibrateJson as a string; repeat is passed unchanged.
	 */
	public static void vibrateWaveform(final String pattern, final int repeat) {
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				VibrationHelper.vibrateJson(AppHolder.getContext(), pattern, repeat);
			}
		});
	}

	public static void vibrateCancel() {
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				VibrationHelper.cancel(AppHolder.getContext());
			}
		});
	}

	/**
	 * posId is a JSON object whose array, under a fixed key, is copied into a List of Integer.
	 * Each element is cast to Integer, so a non-Integer element throws, and the list keeps what
	 * was added before it. For example, [3, 5, "x"] yields [3, 5]. Any parse failure is printed,
	 * and SdkFacade.pMaxGetConfig is still called with the partial or empty list.
	 */
	public static void pMaxGetConfig(String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

		List<Integer> posIdList = new ArrayList<Integer>();
		try {
			JSONObject posIdJSON = new JSONObject(posId);
			JSONArray posIdArray = posIdJSON.getJSONArray(ellaZo.ellaZo_2.ValriTro(new byte[]{5, 11, 87, 86, 61, 13, 2, 23}, ""));
			for (int i = 0; i < posIdArray.length(); i++) {
				posIdList.add((Integer) posIdArray.get(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		JallaVio.SdkFacade.getInstance().pMaxGetConfig(posIdList);
	}

	/**
	 * Exceptions from SdkFacade are caught and printed, so a failed create never reaches the
	 * script.
	 */
	public static void pMaxCreate(int adType, String adId, String posId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		try {
			JallaVio.SdkFacade.getInstance().pMaxCreate(adType, adId, posId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void stuffCreate(int side, String unitId) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		try {
			JallaVio.SdkFacade.getInstance().stuffCreate(side, unitId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ------Billing------

	public static void restorePurchases() {
		// Forwards straight to SdkFacade on the calling thread.
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		JallaVio.SdkFacade.getInstance().restorePurchases();
	}

	public static void orderHistory(String hostName) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		JallaVio.SdkFacade.getInstance().orderHistory(hostName);
	}

	/**
	 * inputStr is passed through unparsed; its format is whatever SdkFacade.updateOrderState
	 * expects.
	 */
	public static void updateOrderState(String inputStr) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
		JallaVio.SdkFacade.getInstance().updateOrderState(inputStr);
	}

	/**
	 * The package name is resolved inside the Runnable. A null or empty value falls back to this
	 * app's own package, and the store page opens from the tracked activity with the SdkFacade
	 * user id.
	 */
	public static void openAppInPlay(final String packageName) {
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				String packageNameTmp = packageName;
				if (TextUtils.isEmpty(packageNameTmp)) {
					packageNameTmp = EvroNo.AppInfo.getPackageName(AppHolder.getContext());
				}

				EvroNo.AppUtils.openStorePage(
						LifecycleTracker.getInstance().activity,
						packageNameTmp,
						JallaVio.SdkFacade.getInstance().getUserId());
			}
		});
	}

	/**
	 * The config getters read SdkFacade synchronously without logging; the default is returned
	 * according to SdkFacade's own lookup.
	 */
	public static boolean getEnableFunc(String funcName) {
		return JallaVio.SdkFacade.getInstance().getEnableFunc(funcName);
	}

	public static boolean getBooleanValue(String key, boolean defaultValue) {
		return JallaVio.SdkFacade.getInstance().getBooleanValue(key, defaultValue);
	}

	public static float getNumberValue(String key, float defaultValue) {
		return JallaVio.SdkFacade.getInstance().getNumberValue(key, defaultValue);
	}

	public static String getStringValue(String key, String defaultValue) {
		return JallaVio.SdkFacade.getInstance().getStringValue(key, defaultValue);
	}

	/**
	 * All display parameters are captured as finals and forwarded unchanged on the handler.
	 */
	public static void adFlyShowIconAd(final String adid, final int fontSize, final int textMaxLen, final int pos,
			final int type, final boolean disScreen) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().adFlyShowIconAd(adid, fontSize, textMaxLen, pos, type, disScreen);
			}
		});
	}

	public static void adFlyHideIconAd(final String adid) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().adFlyHideIconAd(adid);
			}
		});
	}

	// okspin
	public static void okSpinLoadIconAd(final String adid) {
		// Loading is posted to the handler, so okSpinIsIconReady may return false right after this
		// call.
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().okSpinLoadIconAd(adid);
			}
		});
	}

	/**
	 * Checked synchronously on the caller's thread and logged before returning.
	 */
	public static boolean okSpinIsIconReady(String adid) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		boolean isReady = zenraVel.AdManager.getInstance().okSpinIsIconReady(adid);
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + isReady);
		return isReady;
	}

	public static void okSpinShowIconAd(final String adid, final int fontSize, final int textMaxLen,
			final int pos, final int type) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().okSpinShowIconAd(adid, fontSize, textMaxLen, pos, type);
			}
		});
	}

	public static void okSpinHideIconAd(final String adid) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().okSpinHideIconAd(adid);
			}
		});
	}

	/**
	 * Readiness is read synchronously; open the interactive ad only after this returns true.
	 */
	public static boolean okSpinIsInteractiveReady(String adid) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		return zenraVel.AdManager.getInstance().okSpinIsInteractiveReady(adid);
	}

	public static void okSpinOpenInteractive(final String adid) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().okSpinOpenInteractive(adid);
			}
		});
	}

	// flat adunion
	public static void flatAdsShowIconAd(final String adid, final int fontSize, final int textMaxLen, final int pos,
			final int type) {
		// Same posting pattern as the other icon ads, but without the screen flag that
		// adFlyShowIconAd takes.
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().flatAdsShowIconAd(adid, fontSize, textMaxLen, pos, type);
			}
		});
	}

	public static void flatAdsHideIconAd(final String adid) {
		Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + adid);
		AppHolder.getHandler().post(new Runnable() {
			public void run() {
				zenraVel.AdManager.getInstance().flatAdsHideIconAd(adid);
			}
		});
	}

    /**
     * Runs on the caller's thread without logging; the arguments go to AdSdkHelper.logEvent
     * unchanged.
     */
    public static void logAppsFlyerEvent(String eventName, String eventValue, Object extData) {
        AdSdkHelper.logEvent(eventName,eventValue,extData);
    }
}
