/*
 * Singleton that keeps one interstitial wrapper loaded and shows it on request. setAdUnitId must
 * run before init, since loadAd returns early on an empty id. The listener set up in loadAd
 * forwards each event with the last shown placement. A hidden ad triggers a fresh load. A failed
 * load or display schedules a reload, with a delay that doubles on each attempt, and a success
 * resets that count. lastShownTime records when an ad was displayed or hidden.
 */
package zenraVel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

import ValriTro.MaxInterstitialWrapper;
import ellaZo.XorCipher;

/**
 * 插屏广告管理类
 */
public class InterstitialAdManager {
    /**
     * Static and changed only in showInterstitialAd, so loads before the first show report its
     * initial value, and later loads report the previous placement.
     */
    public static String currentPlacement = "";

    // ----------------------- 单例 -----------------------
    private static String TAG = XorCipher.xorToString(new byte[]{}, "");

    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    // ----------------------- 变量 -----------------------
    private MaxInterstitialWrapper interstitialAd;
    /**
     * Milliseconds since the epoch; stays 0 until the first display or hide.
     */
    private long lastShownTime = 0; // 上次展示时间
    private AdEventListener listener = null;
    private String adUnitId = "";
    /**
     * Exponent for the retry delay, capped at 9 in scheduleRetry.
     */
    private int retryAttempt = 0;

    // ----------------------- 方法 -----------------------
    public InterstitialAdManager init(final Activity activity) {
        loadAd(activity);
        return this;
    }

    /**
     * The placement does not affect the result; only the wrapper's ready state counts.
     */
    public boolean hasInterstitialAd(String placement) {
        if (interstitialAd == null) {
            return false;
        }
        if (interstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    public void showInterstitialAd(String placement) {
        if (hasInterstitialAd(placement)) {
            // Stored before showAd so the display, click and hide callbacks report this placement.
            currentPlacement = placement;
            interstitialAd.showAd(placement);
        }
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public void updateLastShownTime() {
        lastShownTime = new Date().getTime();
    }

    public InterstitialAdManager setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public InterstitialAdManager updateAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, XorCipher.xorToString(new byte[]{}, ""));
            return this;
        }
        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, XorCipher.xorToString(new byte[]{}, ""));
            return this;
        }
        this.adUnitId = adUnitId;

        Log.v(TAG, XorCipher.xorToString(new byte[]{}, ""));
        // Unlike the banner manager, this reloads immediately, using the activity from
        // BrisaLix.AppState.
        loadAd(BrisaLix.AppState.getActivity());
        return this;
    }

    private void loadAd(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, XorCipher.xorToString(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adUnitId, XorCipher.xorToString(new byte[]{}, ""))) {
            Log.e(TAG, XorCipher.xorToString(new byte[]{}, ""));
            return;
        }

        // The old wrapper is destroyed before it is replaced, so only one instance stays alive.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new MaxInterstitialWrapper(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(currentPlacement);
                }
                // A successful load restarts the backoff at 1 second.
                resetRetryAttempt();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.e(XorCipher.xorToString(new byte[]{}, ""), XorCipher.xorToString(new byte[]{}, "") + error.getAdLoadFailureInfo());

                if (listener != null) {
                    listener.onAdLoadFailed(currentPlacement);
                }
                // Each failure waits longer before the next try; see scheduleRetry.
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(currentPlacement);
                }

                updateLastShownTime();
                resetRetryAttempt();
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                // The same wrapper starts loading the next ad right away, so one is ready for the
                // next show.
                resetRetryAttempt();
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }

                if (listener != null) {
                    listener.onAdHidden(currentPlacement);
                }

                // 记录时间
                updateLastShownTime();
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(currentPlacement);
                }
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                Log.e(XorCipher.xorToString(new byte[]{}, ""), XorCipher.xorToString(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // A failed display also reloads with backoff, sharing the count with load
                // failures.
                scheduleRetry();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * 失败重试
     */
    private void scheduleRetry() {
        // Delay is 2^retryAttempt seconds: 0 gives 1000 ms, 1 gives 2000 ms and 9 gives 512000 ms.
        // After the ninth attempt the counter reaches 10 and is clamped back to 9, so the delay
        // never exceeds 512 s.
        if (retryAttempt > 9 ) {
            retryAttempt = 9;
        }
        int interval = (int) Math.pow(2, retryAttempt) * 1000; // 2^n seconds
        BrisaLix.AppState.getHandler().postDelayed(retryLoadRunnable, interval);
        retryAttempt++;
    }

    /**
     * Reloads whichever wrapper is current when it runs, so a wrapper replaced by updateAdUnitId
     * is not reloaded.
     */
    private final Runnable retryLoadRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };

    /**
     * 重置重试次数
     */
    private void resetRetryAttempt() {
        // Called on load success, display and hide, so the next failure waits only 1 second.
        retryAttempt = 0;
    }
}
