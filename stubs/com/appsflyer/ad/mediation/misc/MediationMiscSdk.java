// Stand-in for the misc mediation SDK (AdFly/OkSpin/FlatAds icon and interactive ads, and a second rewarded video source; not served):
// loads on the main thread and shows through the listener as an ad network would; a test may make the next loads go unfilled.
package com.appsflyer.ad.mediation.misc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediationMiscSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context context;
    private static Activity activity;
    private static zendaria.RewardedAdListener videoListener;
    private static final List<Object> sdkPriority = new ArrayList<>();
    private static JSONArray iconAdConfig = new JSONArray();
    private static zendaria.RewardedVideoAd readyVideo;
    private static final Set<String> readyIcons = new HashSet<>();
    private static final Map<String, View> shownIcons = new HashMap<>();

    public static void init(Application application, Map<String, String> devKeys, boolean isNewDay) {
        context = application;
    }

    public static void init(Activity act) {
        activity = act;
        if (context == null) context = act.getApplicationContext();
        loadVideo();
    }

    public static void setSdkPriority(JSONArray priority) {
        sdkPriority.clear();
        for (int i = 0; i < priority.length(); i++) sdkPriority.add(priority.opt(i));
    }

    public static void setSdkPriority(List<Map<String, Object>> priority) {
        sdkPriority.clear();
        sdkPriority.addAll(priority);
    }

    public static void setIconAdConfig(JSONArray config) {
        iconAdConfig = config;
    }

    public static void setMiscVideoAdListener(zendaria.RewardedAdListener listener) {
        videoListener = listener;
    }

    private static void loadVideo() {
        if (readyVideo != null || context == null) return;
        MAIN.post(new Runnable() {
            public void run() {
                readyVideo = new zendaria.RewardedVideoAd(context, "misc") {
                    public boolean isVideoReady() { return readyVideo == this; }
                    public void showVideoAd(String where) { showRewardedVideoAd(where); }
                };
                readyVideo.setNetwork("misc");
            }
        });
    }

    public static boolean hasRewardedVideoAd(String placement) {
        return readyVideo != null;
    }

    public static void showRewardedVideoAd(String placement) {
        final zendaria.RewardedVideoAd ad = readyVideo;
        if (ad == null) return;
        readyVideo = null;
        ad.setAdInfo(placement);
        MAIN.post(new Runnable() {
            public void run() {
                if (videoListener != null) {
                    videoListener.onRewardedAdShowed(ad);
                    videoListener.onRewardedAdCompleted(ad);
                    videoListener.onRewardedAdClosed(ad);
                }
                loadVideo();
            }
        });
    }

    private static void showIcon(String placementId, int x, int y, int width, int height) {
        if (activity == null || shownIcons.containsKey(placementId)) return;
        View icon = new View(activity);
        icon.setBackgroundColor(Color.YELLOW);
        icon.setTag(placementId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(icon, params);
        shownIcons.put(placementId, icon);
    }

    private static void hideIcon(String placementId) {
        View icon = shownIcons.remove(placementId);
        if (icon != null && icon.getParent() != null) ((ViewGroup) icon.getParent()).removeView(icon);
    }

    public static void adFlyShowIconAd(String placementId, int x, int y, int width, int height, boolean flag) {
        showIcon(placementId, x, y, width, height);
    }

    public static void adFlyHideIconAd(String placementId) {
        hideIcon(placementId);
    }

    public static void okSpinLoadIconAd(final String placementId) {
        MAIN.post(new Runnable() {
            public void run() {
                readyIcons.add(placementId);
            }
        });
    }

    public static boolean okSpinIsIconReady(String placementId) {
        return readyIcons.contains(placementId);
    }

    public static void okSpinShowIconAd(String placementId, int x, int y, int width, int height) {
        if (readyIcons.contains(placementId)) showIcon(placementId, x, y, width, height);
    }

    public static void okSpinHideIconAd(String placementId) {
        hideIcon(placementId);
    }

    public static boolean okSpinIsInteractiveReady(String placementId) {
        return activity != null;
    }

    public static void okSpinOpenInteractive(String placementId) {
        if (activity != null) new AlertDialog.Builder(activity).setTitle(placementId).show();
    }

    public static void flatAdsShowIconAd(String placementId, int x, int y, int width, int height) {
        showIcon(placementId, x, y, width, height);
    }

    public static void flatAdsHideIconAd(String placementId) {
        hideIcon(placementId);
    }
}
