/*
 * Keeps one wrapper per rewarded ad unit id and hands out the same wrapper on every later request
 * for that id. Each wrapper owns an SDK rewarded ad, passes its callbacks to an optional app
 * listener, and sends reward, display, hide, click and revenue events to AdEventTracker. The usual
 * order is getInstance, setListener, loadAd, then isReady before showAd. Because wrappers are
 * shared per id, listeners set by one caller are seen by every caller using that id.
 */
package ValriTro;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdWrapper {
    /**
     * A plain HashMap keyed by ad unit id with no locking; this class never removes entries, so
     * each wrapper and its SDK object live as long as the class.
     */
    private static final Map<String, RewardedAdWrapper> instances = new HashMap<>();

    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    /**
     * The activity is used only the first time an id is seen; getInstance("A", first) followed by
     * getInstance("A", second) returns the same wrapper, which is still built from first.
     */
    public static RewardedAdWrapper getInstance(String adUnitId, Activity activity) {
        RewardedAdWrapper ads = instances.get(adUnitId);
        if (ads != null) {
            return ads;
        } else {
            ads = new RewardedAdWrapper(adUnitId, activity);
            instances.put(adUnitId, ads);
            return ads;
        }
    }

    /**
     * Private so that getInstance and its cache are the only way to create a wrapper.
     */
    private RewardedAdWrapper(String adUnitId, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        // Set once per wrapper; each callback reads listener when it fires, so replacing it with
        // setListener takes effect for later events.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                if (null != listener) {
                    listener.onRewardedVideoStarted(ad);
                }
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if (null != listener) {
                    listener.onRewardedVideoCompleted(ad);
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (null != listener) {
                    listener.onUserRewarded(ad, reward);
                }
                // User reward, display, hide, click and revenue also go to AdEventTracker after
                // the listener; load, load failure, video start, completion and display failure
                // are only forwarded.
                AdEventTracker.report(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (null != listener) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (null != listener) {
                    listener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (null != listener) {
                    listener.onAdDisplayed(ad);
                }
                AdEventTracker.report(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (null != listener) {
                    listener.onAdHidden(ad);
                }
                AdEventTracker.report(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (null != listener) {
                    listener.onAdClicked(ad);
                }
                AdEventTracker.report(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (null != listener) {
                    listener.onAdDisplayFailed(ad, error);
                }
            }
        });
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (null != revenueListener) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                AdEventTracker.report(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Holds a single listener, so a second caller sharing the same ad unit id replaces the first
     * caller's listener.
     */
    public void setListener(MaxRewardedAdListener l) {
        listener = l;
    }

    public void setRevenueListener(MaxAdRevenueListener l) {
        revenueListener = l;
    }

    /**
     * Passes straight to the SDK; check this before showAd so that showAd is called only once an
     * ad has loaded.
     */
    public boolean isReady() {
        return rewardedAd.isReady();
    }

    public void showAd() {
        rewardedAd.showAd();
    }

    /**
     * The placement string goes to the SDK unchanged; the no-argument overload shows the ad
     * without one.
     */
    public void showAd(String placement) {
        rewardedAd.showAd(placement);
    }

    /**
     * Results arrive later through onAdLoaded or onAdLoadFailed on the installed listener, not as
     * a return value.
     */
    public void loadAd() {
        rewardedAd.loadAd();
    }
}
