/*
 * Singleton that connects the rewarded-video waterfall, interstitial and banner managers to
 * optional caller listeners, and logs analytics events for ad requests, shows and completions.
 * initAds must run before any show call, because it attaches the SDK helper and registers the
 * manager listeners that the show methods depend on. When no rewarded video is ready, the show
 * methods fall back to an interstitial and set interstitialFallback. The interstitial callbacks
 * then also report a reward and a hide to the rewarded listener. Two config methods, each latched
 * to apply once, push priority lists parsed from JSON into the SDKs.
 */
package SelviZa;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.AdSdkHelper;
import com.appsflyer.AppLog;

import calsaRa.Analytics;

import zenraVel.BannerAdManager;
import zenraVel.InterstitialAdManager;
import zenraVel.RewardedVideoManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager {
    /**
     * Shared tag for both Log and AppLog output.
     */
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    /**
     * Created eagerly, and the constructor is private, so getInstance is the only way to reach
     * this object.
     */
    private static final AdManager INSTANCE = new AdManager();

    /**
     * Once set, these latches make later calls to applySdkPriority or applyIconAdConfig return
     * before parsing.
     */
    private boolean sdkPriorityApplied = false;
    private boolean iconAdConfigApplied = false;

    /**
     * Each listener may be null, and every forwarding callback checks for null first, so events
     * for an unset listener are dropped.
     */
    private fowq3s2_shootball.AdListener bannerListener = null;
    private fowq3s2_shootball.AdListener interstitialListener = null;
    private fowq3s2_shootball.AdListener rewardedListener = null;
    // Set when an interstitial is shown in place of a rewarded video
    private boolean interstitialFallback = false;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each setter replaces the previous listener. Passing null stops forwarding for that ad type.
     */
    public void setBannerListener(fowq3s2_shootball.AdListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setInterstitialListener(fowq3s2_shootball.AdListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    public void setRewardedListener(fowq3s2_shootball.AdListener rewardedListener) {
        this.rewardedListener = rewardedListener;
    }

    /**
     * Builds a root object holding a nested info object and hands it to Analytics. The optional
     * fields are added only when TextUtils.isEmpty is false (not null and not empty), so
     * trackAdRequest's null arguments leave info with just the action and the event name. Any JSON
     * or logging exception is printed and swallowed, so callers never see a failure.
     */
    private void sendEvent(String action, String mediationType, String adName, String adUnitId) {
        try {
            JSONObject root = new JSONObject();
            JSONObject info = new JSONObject();
            info.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), action);
            if (!TextUtils.isEmpty(mediationType)) {
                info.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), mediationType);
            }
            if (!TextUtils.isEmpty(adName)) {
                info.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), adName);
            }
            if (!TextUtils.isEmpty(adUnitId)) {
                info.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), adUnitId);
            }
            // Root holds one fixed key/value pair plus the info object under a second key.
            root.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            root.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), info);
            // Every action is logged under the same event name, and only the action inside info
            // tells them apart.
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the raw config, then ignores empty input and returns once the rewarded-waterfall
     * priority has been applied. Malformed JSON is caught and printed.
     */
    public void applySdkPriority(String configData) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + configData);

        if (TextUtils.isEmpty(configData)) {
            return;
        }

        if (sdkPriorityApplied) {
            return;
        }

        try {
            // Parsing happens before the flag check, so bad JSON is reported even when the misc
            // feature is off.
            JSONObject json = new JSONObject(configData);

            // With BuildFlags.isMiscEnabled false, the whole config is skipped and the latch stays
            // unset.
            if (!com.appsflyer.BuildFlags.isMiscEnabled()) {
                return;
            }

            // Both keys must be present even though each list is applied on its own, so a config
            // carrying only one of them is ignored entirely.
            if (!json.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")) || !json.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                return;
            }

            // optJSONArray yields null when a value is not an array, which the length checks below
            // guard against.
            JSONArray appsflyerPriority = json.optJSONArray(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            JSONArray mediationPriority = json.optJSONArray(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            // Only this branch sets the latch. A config with an empty first list but a non-empty
            // mediation list is therefore re-applied on every call.
            if (appsflyerPriority != null && appsflyerPriority.length() > 0) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                RewardedVideoWaterfall.getInstance().setSdkPriority(appsflyerPriority);
                sdkPriorityApplied = true;
            }

            if (mediationPriority != null && mediationPriority.length() > 0) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                MediationMiscSdk.setSdkPriority(mediationPriority);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as applySdkPriority, but it needs a single key and feeds the icon-ad list to
     * MediationMiscSdk.
     */
    public void applyIconAdConfig(String configData) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        AppLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + configData);

        if (TextUtils.isEmpty(configData)) {
            return;
        }

        if (iconAdConfigApplied) {
            return;
        }

        try {
            JSONObject json = new JSONObject(configData);

            if (!com.appsflyer.BuildFlags.isMiscEnabled()) {
                return;
            }

            if (!json.has(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                return;
            }

            JSONArray iconAdPriority = json.optJSONArray(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            // An empty or non-array value leaves iconAdConfigApplied false, so a later call with a
            // usable list can still apply it.
            if (iconAdPriority != null && iconAdPriority.length() > 0) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                MediationMiscSdk.setIconAdConfig(iconAdPriority);
                iconAdConfigApplied = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the helper to the activity first, then sets up rewarded, interstitial and banner
     * ads in that order.
     */
    public void initAds(Activity activity, ViewGroup bannerContainer) {
        AdSdkHelper.attach(activity);

        initRewardedAds(activity);
        initInterstitialAds(activity);
        initBannerAds(activity, bannerContainer);
    }

    public boolean hasRewardedVideo(String eventName) {
        // Returns true if either a rewarded video or an interstitial is ready for the event,
        // matching the fallback in the show methods.
        return RewardedVideoWaterfall.getInstance().hasRewardedVideo(eventName) || hasInterstitialAd(eventName);
    }

    /**
     * Both tracking methods pass the event name as the last sendEvent argument and differ only in
     * the action value.
     */
    public void trackAdRequest(String eventName) {
        sendEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), null, null, eventName);
    }

    public void trackAdShow(String eventName) {
        sendEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), null, null, eventName);
    }

    /**
     * Same choice as showRewardedVideo, but without logging a show request. The flag is set before
     * showing the interstitial, so its display and hide callbacks are treated as a rewarded
     * fallback.
     */
    public void showRewardedVideoOrInterstitial(String eventName) {
        if (RewardedVideoWaterfall.getInstance().hasRewardedVideo(eventName)) {
            RewardedVideoWaterfall.getInstance().showRewardedVideo(eventName);
        } else {
            interstitialFallback = true;
            InterstitialAdManager.getInstance().showInterstitialAd(eventName);
        }
    }

    /**
     * Logs a show-request event first, then shows the rewarded video if one is ready. Otherwise it
     * falls back to an interstitial, which is called even when hasInterstitialAd would be false.
     */
    public void showRewardedVideo(String eventName) {
        sendEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), null, null, eventName);

        if (RewardedVideoWaterfall.getInstance().hasRewardedVideo(eventName)) {
            RewardedVideoWaterfall.getInstance().showRewardedVideo(eventName);
        } else {
            interstitialFallback = true;
            InterstitialAdManager.getInstance().showInterstitialAd(eventName);
        }
    }

    public boolean hasInterstitialAd(String eventName) {
        return InterstitialAdManager.getInstance().hasInterstitialAd(eventName);
    }

    /**
     * Clearing the flag keeps a plain interstitial from firing rewarded callbacks. After a
     * fallback the flag stays true until this method runs.
     */
    public void showInterstitialAd(String eventName) {
        interstitialFallback = false;
        InterstitialAdManager.getInstance().showInterstitialAd(eventName);
    }

    /**
     * The visibility value is passed through to the banner manager unchanged.
     */
    public void showBannerAd(int visibility) {
        BannerAdManager.getInstance().showBannerAd(visibility);
    }

    public void destroyBannerAd() {
        BannerAdManager.getInstance().reset();
    }

    /**
     * Initializes the rewarded manager, then registers a waterfall listener. That listener reports
     * each callback to the rewarded listener, using getAdInfo as the identifier.
     */
    private void initRewardedAds(Activity activity) {
        RewardedVideoManager.getInstance().initialize(activity);

        RewardedVideoWaterfall.getInstance().setVideoAdListener(new zendaria.RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(zendaria.RewardedVideoAd configBean) {
                // The network name goes in as adName and the ad info as the unit-id field of the
                // analytics event.
                sendEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), configBean.getNetwork(), configBean.getAdInfo());
                if (rewardedListener != null) {
                    rewardedListener.onAdDisplayed(configBean.getAdInfo());
                }
            }

            @Override
            public void onRewardedAdCompleted(zendaria.RewardedVideoAd configBean) {
                // Completion is the only rewarded callback that grants the reward through
                // onAdRewarded.
                sendEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), configBean.getNetwork(), configBean.getAdInfo());
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(configBean.getAdInfo());
                }
            }

            @Override
            public void onRewardedAdClick(zendaria.RewardedVideoAd configBean) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(configBean.getAdInfo());
                }
            }

            @Override
            public void onRewardedAdClosed(zendaria.RewardedVideoAd configBean) {
                if (rewardedListener != null) {
                    rewardedListener.onAdHidden(configBean.getAdInfo());
                }
                // The interstitial manager's last-shown time is also updated when a rewarded video
                // closes.
                InterstitialAdManager.getInstance().updateLastShownTime();
            }
        });
    }

    /**
     * Registers the interstitial listener before init and forwards all six callbacks. Display and
     * hide get extra handling when the interstitial is standing in for a rewarded video.
     */
    private void initInterstitialAds(Activity activity) {
        InterstitialAdManager.getInstance()
                .setListener(new zenraVel.AdEventListener() {
                    @Override
                    public void onAdLoaded(String adLoadType) {
                        if (interstitialListener != null) {
                            interstitialListener.onAdLoaded(adLoadType);
                        }
                    }

                    @Override
                    public void onAdLoadFailed(String eventName) {
                        if (interstitialListener != null) {
                            interstitialListener.onAdLoadFailed(eventName);
                        }
                    }

                    @Override
                    public void onAdDisplayed(String eventName) {
                        // The fallback display is logged with fixed mediation and name values,
                        // plus the event name.
                        if (interstitialFallback) {
                            sendEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), eventName);
                        }
                        if (interstitialListener != null) {
                            interstitialListener.onAdDisplayed(eventName);
                        }
                    }

                    @Override
                    public void onAdClicked(String eventName) {
                        if (interstitialListener != null) {
                            interstitialListener.onAdClicked(eventName);
                        }
                    }

                    @Override
                    public void onAdRewarded(String eventName) {
                        if (interstitialListener != null) {
                            interstitialListener.onAdRewarded(eventName);
                        }
                    }

                    @Override
                    public void onAdHidden(String eventName) {
                        // In fallback mode the rewarded listener gets onAdRewarded and then
                        // onAdHidden, so the caller grants the reward when the interstitial
                        // closes. The interstitial listener is still notified afterwards, so both
                        // listeners see the hide.
                        if (interstitialFallback) {
                            sendEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), eventName);
                            if (rewardedListener != null) {
                                rewardedListener.onAdRewarded(eventName);
                                rewardedListener.onAdHidden(eventName);
                            }
                        }
                        if (interstitialListener != null) {
                            interstitialListener.onAdHidden(eventName);
                        }
                    }
                })
                .init(activity);
    }

    /**
     * Pure forwarding to bannerListener with no analytics. The container is handed to the banner
     * manager's init.
     */
    private void initBannerAds(Activity activity, ViewGroup bannerContainer) {
        BannerAdManager.getInstance()
                .setListener(new zenraVel.AdEventListener() {
                    @Override
                    public void onAdLoaded(String adLoadType) {
                        if (bannerListener != null) {
                            bannerListener.onAdLoaded(adLoadType);
                        }
                    }

                    @Override
                    public void onAdLoadFailed(String adLoadType) {
                        if (bannerListener != null) {
                            bannerListener.onAdLoadFailed(adLoadType);
                        }
                    }

                    @Override
                    public void onAdDisplayed(String adLoadType) {
                        if (bannerListener != null) {
                            bannerListener.onAdDisplayed(adLoadType);
                        }
                    }

                    @Override
                    public void onAdClicked(String adLoadType) {
                        if (bannerListener != null) {
                            bannerListener.onAdClicked(adLoadType);
                        }
                    }

                    @Override
                    public void onAdRewarded(String adLoadType) {
                        if (bannerListener != null) {
                            bannerListener.onAdRewarded(adLoadType);
                        }
                    }

                    @Override
                    public void onAdHidden(String adLoadType) {
                        if (bannerListener != null) {
                            bannerListener.onAdHidden(adLoadType);
                        }
                    }
                })
                .init(activity, bannerContainer);
    }
}
