/*
 * Static glue between the app and its ad and attribution SDKs, holding the NetOpt flag and whether
 * attach has run. init starts the AppLovin SDK. attach, called with an Activity, gives each ad
 * manager its unit id, picking the NetOpt or plain id from the flag. setNetOpt may run before or
 * after attach. Revenue and events are forwarded to AppsFlyerTracker.logEvent.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import zenraVel.AdUnitIds;
import zenraVel.MessageCallback;
import zenraVel.BannerAdManager;
import zenraVel.InterstitialAdManager;
import zenraVel.RewardedVideoManager;

/**
 * Ad and attribution SDK glue: starts MAX, hands the ad unit ids (the network-optimised ones while NetOpt is on)
 * to the banner, interstitial and rewarded managers, opens the mediation debugger, passes ad revenue and
 * in-app events on to AppsFlyer.
 */
public class AdSdkHelper {
    private static final String TAG = "AdSdkHelper";
    /**
     * The last value passed to setNetOpt; attach reads it, so a switch made before attach still
     * picks the right ids.
     */
    private static boolean netOpt = false;
    /**
     * Set only by attach and never cleared here.
     */
    private static boolean attached = false;
    private static MessageCallback messageCallback;

    public static void init(Application application, Map<String, String> keys, boolean listenNetOpt) {
        AppLovinSdk.getInstance(application).initializeSdk();
    }

    // first call of the ad managers' start: the ids go in before the managers load
    public static void attach(Activity activity) {
        BrisaLix.AppState.init(activity);
        attached = true;
        BannerAdManager.getInstance().setAdUnitId(netOpt ? AdUnitIds.netOptBannerUnitId : AdUnitIds.bannerUnitId);
        InterstitialAdManager.getInstance().setAdUnitId(netOpt ? AdUnitIds.netOptInterstitialUnitId : AdUnitIds.interstitialUnitId);
        RewardedVideoManager.getInstance().setAdUnitId(netOpt ? AdUnitIds.netOptRewardUnitId : AdUnitIds.rewardUnitId);
    }

    // NetOpt switched on/off: the managers reload with the matching ids
    public static void setNetOpt(boolean enable) {
        netOpt = enable;
        // Before attach only the flag is stored, since the managers get their ids later in attach;
        // after attach the managers are given the new ids.
        if (!attached) return;
        BannerAdManager.getInstance().updateAdUnitId(enable ? AdUnitIds.netOptBannerUnitId : AdUnitIds.bannerUnitId);
        InterstitialAdManager.getInstance().updateAdUnitId(enable ? AdUnitIds.netOptInterstitialUnitId : AdUnitIds.interstitialUnitId);
        RewardedVideoManager.getInstance().setAdUnitIdAndLoad(enable ? AdUnitIds.netOptRewardUnitId : AdUnitIds.rewardUnitId);
    }

    public static void setMessageCallback(MessageCallback callback) {
        messageCallback = callback;
    }

    // ad revenue {format, revenue}
    public static void onAdRevenue(String json) {
        Log.v(TAG, "ad revenue " + json);
        // The whole JSON string is passed on as the event name.
        AppsFlyerTracker.logEvent(json);
    }

    public static void showMediationDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public static void logEvent(String eventName, String eventValue, Object extData) {
        Log.v(TAG, "event " + eventName + " " + eventValue + " " + extData);
        // Only eventName reaches AppsFlyer; eventValue and extData appear only in the log line.
        AppsFlyerTracker.logEvent(eventName);
    }

    // MAX takes no lifecycle calls
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
