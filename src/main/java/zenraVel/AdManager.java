/*
 * Wraps the mediation and auxiliary ad layers behind one eagerly built singleton that the rest of
 * the app calls. init builds the SDK helpers from a JSON key map, initActivity wires each ad
 * format's callbacks to the event dispatcher, and the remaining methods mostly forward placement
 * calls to the mediation manager. Calls for icons, interactive ads and priority suffixes also need
 * the misc build flag. setSdkPriority applies the priority table at most once per process, through
 * the sdkPriorityApplied flag.
 */
package zenraVel;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.GsonHolder;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.AdSdkHelper;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.BuildFlags;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AdManager {
    /**
     * Set only after a non-empty prefix list reaches the waterfall; once true, every later
     * setSdkPriority call returns right after its first log line.
     */
    private boolean sdkPriorityApplied = false;
    /**
     * Assigned in the static block below; static initializers run in textual order, so TAG is set
     * before INSTANCE is constructed.
     */
    private static String TAG = "";
    static {
        TAG = ellaZo.ellaZo_2.ValriTro(
                new byte[]{}, "");
    }
    private static final AdManager INSTANCE = new AdManager();

    private AdManager(){}

    public static AdManager getInstance(){
        return INSTANCE;
    }

    /**
     * Must run before the other calls here, since it sets up the SDK helper and mediation layers
     * that they forward to.
     */
    public void init(Application application) {
        // The system property, when set, overrides the built-in fallback JSON string.
        String afDevKey = System.getProperty("shootball.devkeys", ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        Map<String, String> devKeys = EvroNo.AppUtils.parseJsonStrToMap(afDevKey);
        // A null map (the JSON failed to parse) only logs an error; no SDK or mediation layer is
        // initialized.
        if (null != devKeys) {
            // The same flag tells the helper whether to listen and decides whether a
            // network-option listener is registered below.
            boolean listen = BuildFlags.isNetOptEnabled();
            AdSdkHelper.init(application, devKeys, listen);
            initMediation(application, devKeys);
            if (listen) {
                NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
                    @Override
                    public void onEnable(boolean enable) {
                        try {
                            // Posts the toggle to the bridge handler so setNetOpt runs on that
                            // handler's thread; if getting the handler or posting throws, the
                            // trace is printed and that toggle is dropped.
                            AdSdkBridge.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    AdSdkHelper.setNetOpt(enable);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            Log.e(TAG, ellaZo.ellaZo_2.ValriTro(
                    new byte[]{}, ""));
        }
    }

    /**
     * The rewarded waterfall is initialized before the misc SDK, which also receives whether today
     * is a new day.
     */
    private void initMediation(Application application, Map<String, String> devKeys) {
        SelviZa.RewardedVideoWaterfall.getInstance().init();
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.init(application, devKeys, AppHolder.getIsNewDay());
        }
    }

    /**
     * The custom message string is passed on as the input for applying SDK priority in the
     * mediation manager.
     */
    public void setCustomData(String customMsg) {
        SelviZa.AdManager.getInstance().applySdkPriority(customMsg);
    }

    /**
     * Reads two lists from the map by fixed keys: the prefix list goes to the rewarded waterfall
     * and the suffix list to the misc SDK.
     */
    public void setSdkPriority(Map<String, List<teldaVel.ConfigData.Range>> sdkPriority) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        if (sdkPriorityApplied) return;
        try {
            // Null, empty, or a build without the misc flag skips all work, and sdkPriorityApplied
            // stays false.
            if (null != sdkPriority && !sdkPriority.isEmpty() && BuildFlags.isMiscEnabled()) {
                final String PREFIX = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
                final String SUFFIX = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

                List<teldaVel.ConfigData.Range> prefixList = sdkPriority.get(PREFIX);
                List<teldaVel.ConfigData.Range> suffixList = sdkPriority.get(SUFFIX);

                if (null != prefixList && prefixList.size() > 0) {
                    String prefixJsonStr = GsonHolder.getGson().toJson(prefixList);
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    EvroNo.DebugLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + prefixJsonStr);

                    // Serializing the typed ranges to JSON and parsing them back turns each range
                    // into a generic field map; Gson reads numbers in such maps as Double.
                    List<Map<String, Object>> mediationSdkPrefix = GsonHolder.getGson().fromJson(prefixJsonStr, new TypeToken<List<Map<String, Object>>>() {}.getType());
                    SelviZa.RewardedVideoWaterfall.getInstance().setSdkPriority(mediationSdkPrefix);
                    // The flag is set only on this branch, so a map with only a suffix list can be
                    // applied again by later calls.
                    sdkPriorityApplied = true;
                }

                // Reuses the prefix variable names, but here they hold the suffix list; this
                // branch never sets the applied flag.
                if (null != suffixList && suffixList.size() > 0) {
                    String prefixJsonStr = GsonHolder.getGson().toJson(suffixList);
                    Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    EvroNo.DebugLog.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + prefixJsonStr);
                    List<Map<String, Object>> mediationSdkPrefix = GsonHolder.getGson().fromJson(prefixJsonStr, new TypeToken<List<Map<String, Object>>>() {}.getType());
                    MediationMiscSdk.setSdkPriority(mediationSdkPrefix);
                }
            }
        } catch (Exception e) {
        }
    }

    public void applyIconAdConfig(String configData) {
        SelviZa.AdManager.getInstance().applyIconAdConfig(configData);
    }

    /**
     * Sets up ads for the given activity, with banners placed in bannerAdRoot, then routes helper
     * messages and ad callbacks to the event dispatcher.
     */
    public void initActivity(Activity activity, ViewGroup bannerAdRoot) {
        SelviZa.AdManager.getInstance().initAds(activity, bannerAdRoot);
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.init(activity);
        }
        // Each JSON message from the SDK helper is forwarded unchanged as an ad message event.
        AdSdkHelper.setMessageCallback(new MessageCallback() {
            @Override
            public void onMessage(String json) {
                solroVik.EventDispatcher.getInstance().onAdMessage(json);
            }
        });
        // Load and load-failure callbacks are empty for all three formats; only display, click,
        // close and, for rewarded video, reward are forwarded.
        try {
            // rewarded video callbacks
            SelviZa.AdManager.getInstance().setRewardedListener(new fowq3s2_shootball.AdListener() {
                @Override
                public void onAdLoaded(String placement) {}

                @Override
                public void onAdLoadFailed(String placement) {}

                @Override
                public void onAdDisplayed(String placement) {
                    solroVik.EventDispatcher.getInstance().onRewardedVideoAdShown(placement);
                }

                @Override
                public void onAdClicked(String placement) {
                    solroVik.EventDispatcher.getInstance().onRewardedVideoAdClicked(placement);
                }

                @Override
                public void onAdHidden(String placement) {
                    solroVik.EventDispatcher.getInstance().onRewardedVideoAdClosed(placement);
                }

                @Override
                public void onAdRewarded(String placement) {
                    solroVik.EventDispatcher.getInstance().onRewardedVideoAdRewarded(placement);
                }
            });
            // interstitial callbacks
            SelviZa.AdManager.getInstance().setInterstitialListener(new fowq3s2_shootball.AdListener() {
                @Override
                public void onAdLoaded(String placement) {}

                @Override
                public void onAdLoadFailed(String placement) {}

                @Override
                public void onAdDisplayed(String placement) {
                    solroVik.EventDispatcher.getInstance().onInterstitialAdShown(placement);
                }

                @Override
                public void onAdClicked(String placement) {
                    solroVik.EventDispatcher.getInstance().onInterstitialAdClicked(placement);
                }

                @Override
                public void onAdHidden(String placement) {
                    solroVik.EventDispatcher.getInstance().onInterstitialAdClosed(placement);
                }

                @Override
                public void onAdRewarded(String placement) {}
            });

            // banner callbacks
            SelviZa.AdManager.getInstance().setBannerListener(new fowq3s2_shootball.AdListener() {
                @Override
                public void onAdLoaded(String placement) {}

                @Override
                public void onAdLoadFailed(String placement) {}

                @Override
                public void onAdDisplayed(String placement) {
                    solroVik.EventDispatcher.getInstance().onBannerAdShown(placement);
                }

                @Override
                public void onAdClicked(String placement) {
                    solroVik.EventDispatcher.getInstance().onBannerAdClicked(placement);
                }

                @Override
                public void onAdHidden(String placement) {
                    solroVik.EventDispatcher.getInstance().onBannerAdClosed(placement);
                }

                @Override
                public void onAdRewarded(String placement) {}
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasRewardedVideo(String placement) {
        return SelviZa.AdManager.getInstance().hasRewardedVideo(placement);
    }

    public void trackAdRequest(String placement) {
        SelviZa.AdManager.getInstance().trackAdRequest(placement);
    }

    public void trackAdShow(String placement) {
        SelviZa.AdManager.getInstance().trackAdShow(placement);
    }

    public void showRewardedVideoOrInterstitial(String placement) {
        SelviZa.AdManager.getInstance().showRewardedVideoOrInterstitial(placement);
    }

    public void showRewardedVideo(String placement) {
        SelviZa.AdManager.getInstance().showRewardedVideo(placement);
    }

    public boolean hasInterstitialAd(String placement) {
        return SelviZa.AdManager.getInstance().hasInterstitialAd(placement);
    }

    /**
     * Two gates run before the show: a probability check on the configured threshold, then a
     * minimum interval since the last interstitial.
     */
    public void showInterstitialAd(String placement) {
        // skipped unless the configured probability hits
        if (!EvroNo.AppUtils.isHitProbability(JallaVio.SdkFacade.getInstance().getThreshold())) {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(
                    new byte[]{}, ""));

            return;
        }

        // skipped while the configured interval (in seconds) since the last show has not passed
        long lastInterstitialAdShowTime = InterstitialAdManager.getInstance().getLastShownTime();
        // Worked example: a setting of 30 gives 30000 ms; if the last show was 20 s ago, 20000 <
        // 30000 and the show is skipped.
        long now = new Date().getTime();
        if (now - lastInterstitialAdShowTime < JallaVio.SdkFacade.getInstance().getFloatSetting() * 1000f) {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(
                    new byte[]{}, ""));
            return;
        }

        // Reached only when both gates pass.
        SelviZa.AdManager.getInstance().showInterstitialAd(placement);
    }

    public void showBannerAd(int direction) {
        SelviZa.AdManager.getInstance().showBannerAd(direction);
    }

    /**
     * Destroys the banner in the mediation manager.
     */
    public void hideBannerAd() {
        SelviZa.AdManager.getInstance().destroyBannerAd();
    }

    /**
     * This and the other icon and interactive methods below do nothing in builds without the misc
     * flag.
     */
    public void adFlyShowIconAd(String placementId, int x, int y, int width, int height, boolean flag) {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(placementId, x, y, width, height, flag);
        }
    }

    public void adFlyHideIconAd(String placementId)  {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.adFlyHideIconAd(placementId);
        }
    }

    public void okSpinLoadIconAd(String placementId) {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.okSpinLoadIconAd(placementId);
        }
    }

    /**
     * Reports false whenever the misc flag is off, so callers see the icon as not ready.
     */
    public boolean okSpinIsIconReady(String placementId) {
        if (BuildFlags.isMiscEnabled()) {
            return MediationMiscSdk.okSpinIsIconReady(placementId);
        }
        return false;
    }

    public void okSpinShowIconAd(String placementId, int x, int y, int width, int height) {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(placementId, x, y, width, height);
        }
    }

    public void okSpinHideIconAd(String placementId) {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.okSpinHideIconAd(placementId);
        }
    }

    /**
     * Like the icon check, this reports false whenever the misc flag is off.
     */
    public boolean okSpinIsInteractiveReady(String placementId) {
        if (BuildFlags.isMiscEnabled()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(placementId);
        }
        return false;
    }

    public void okSpinOpenInteractive(String placementId) {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.okSpinOpenInteractive(placementId);
        }
    }

    public void flatAdsShowIconAd(String placementId, int x, int y, int width, int height) {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(placementId, x, y, width, height);
        }
    }

    public void flatAdsHideIconAd(String placementId) {
        if (BuildFlags.isMiscEnabled()) {
            MediationMiscSdk.flatAdsHideIconAd(placementId);
        }
    }
}
