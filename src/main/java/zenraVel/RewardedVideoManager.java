/*
 * Holds one rewarded-ad wrapper for the configured ad unit, loads it, shows it for a placement and
 * forwards its lifecycle callbacks to an optional AdEventListener. A non-empty unit id must be set
 * before initialize or setAdUnitIdAndLoad can create the wrapper. createAndLoadAd builds the
 * wrapper, attaches a listener and starts the first load. Failed loads or displays schedule
 * reloads with exponential backoff on the app handler, and successful loads, displays and hides
 * reset that backoff. Hiding an ad starts the next load.
 */
package zenraVel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import ellaZo.StringDecoder;

public class RewardedVideoManager {
    private static final RewardedVideoManager INSTANCE = new RewardedVideoManager();
    private ValriTro.RewardedAdWrapper rewardedAd;
    private String adUnitId = "";
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Counts consecutive failures and is the backoff exponent; it is clamped to 9 before use and
     * reset on load, display or hide.
     */
    private int retryCount = 0;
    /**
     * Set on display and cleared on hide, so a nonzero value means an ad was shown but never
     * reported hidden.
     */
    private long lastDisplayTime = 0;
    /**
     * Placement of the most recent show, reported by every listener callback; load events
     * therefore carry the last shown placement, or an empty string before any show.
     */
    public static String currentPlacement = "";

    private AdEventListener listener = null;

    private RewardedVideoManager() {
    }

    public static RewardedVideoManager getInstance(){
        return INSTANCE;
    }

    public RewardedVideoManager initialize(Activity activity){
        this.createAndLoadAd(activity);
        return this;
    }

    /**
     * Returns true only when the wrapper reports ready, and the placement argument plays no part
     * in that check.
     */
    public boolean hasRewardedVideo(String placement) {
        if (rewardedAd == null) {
            return false;
        }
        if (rewardedAd.isReady()) {
            return true;
        }

        // Example: an ad displayed at t=0 and checked at t=46000 ms exceeds 45000, so the
        // timestamp is cleared and a load starts, yet this call still returns false.
        if (lastDisplayTime > 0 && (System.currentTimeMillis() - lastDisplayTime) > (45 * 1000)) {
            // Displayed more than 45 seconds ago and never hidden: reload
            lastDisplayTime = 0;
            rewardedAd.loadAd();
        }

        return false;
    }

    /**
     * Does nothing if no ad is ready; the placement is stored before showAd so that callbacks
     * fired during display report it.
     */
    public void showRewardedVideo(String placement) {
        if (this.hasRewardedVideo(placement)) {
            currentPlacement = placement;
            rewardedAd.showAd(placement);
        }
    }

    public RewardedVideoManager setListener(AdEventListener listener){
        this.listener = listener;
        return this;
    }

    public RewardedVideoManager setAdUnitId(String adUnitId){
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Empty ids, and ids equal to the current one, return early, so repeating the same id never
     * recreates the wrapper; a new id loads using the activity from the app state.
     */
    public RewardedVideoManager setAdUnitIdAndLoad(String adUnitId){
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{
            }, ""));
            return this;
        }
        if(TextUtils.equals(adUnitId, this.adUnitId)){
            Log.v(TAG, StringDecoder.decode(new byte[]{
            }, ""));
            return this;
        }
        this.adUnitId = adUnitId;
        Log.v(TAG, StringDecoder.decode(new byte[]{
        }, ""));
        this.createAndLoadAd(BrisaLix.AppState.getActivity());
        return this;
    }

    private void createAndLoadAd(Activity activity){
        try {
            if (TextUtils.isEmpty(adUnitId)) {
                Log.e(TAG, StringDecoder.decode(new byte[]{
                }, ""));
                return;
            }
            // A second decoded value is also rejected before any wrapper is created.
            if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{
            }, ""))) {
                Log.e(TAG, StringDecoder.decode(new byte[]{
                }, ""));
                return;
            }
            // Replaces the previous wrapper reference, and the listener below is attached only to
            // this new wrapper.
            rewardedAd = ValriTro.RewardedAdWrapper.getInstance(adUnitId, activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onRewardedVideoStarted(MaxAd maxAd) {

                }

                @Override
                public void onRewardedVideoCompleted(MaxAd maxAd) {

                }

                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                    if(listener != null){
                        listener.onAdRewarded(currentPlacement);
                    }
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if(listener != null){
                        listener.onAdLoaded(currentPlacement);
                    }

                    // After this reset, the next failure retries after 1 second again.
                    resetRetryCount();
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    Log.e(StringDecoder.decode(new byte[]{
                    }, ""), StringDecoder.decode(new byte[]{
                    }, "") + maxError.getAdLoadFailureInfo());
                    if(listener != null){
                        listener.onAdLoadFailed(currentPlacement);
                    }

                    scheduleRetry();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    lastDisplayTime = System.currentTimeMillis();
                    if(listener != null){
                        listener.onAdDisplayed(currentPlacement);
                    }

                    resetRetryCount();
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    lastDisplayTime = 0;
                    if(listener != null){
                        listener.onAdHidden(currentPlacement);
                    }

                    resetRetryCount();

                    // Reloading right after hide lets the next show call find a ready ad.
                    if(rewardedAd != null){
                        rewardedAd.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    if(listener != null){
                        listener.onAdClicked(currentPlacement);
                    }
                }

                // Display failures use the same backoff as load failures but do not notify the
                // listener.
                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    Log.e(StringDecoder.decode(new byte[]{
                    }, ""), StringDecoder.decode(new byte[]{
                    }, "") + maxError.getAdLoadFailureInfo());

                    scheduleRetry();
                }
            });
            rewardedAd.loadAd();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The delay is 2^retryCount seconds with the exponent clamped to 9. The first three failures
     * wait 1, 2 and 4 s, and every failure from the tenth on waits 512 s. The counter reaches 10
     * after that tenth failure and is clamped again on the next call.
     */
    private void scheduleRetry() {
        if (retryCount > 9) {
            retryCount = 9;
        }
        int delayMillis = (int) Math.pow(2, retryCount) * 1000; // 2^n seconds
        // The delay is computed before the increment, so the first retry waits 2^0 = 1 second.
        BrisaLix.AppState.getHandler().postDelayed(retryRunnable, delayMillis);
        retryCount++;
    }

    private void resetRetryCount() {
        retryCount = 0;
    }

    /**
     * Reads rewardedAd when it runs, so if setAdUnitIdAndLoad has replaced the wrapper, the
     * current one is the wrapper that reloads.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override public void run() {
            if(rewardedAd != null){
                rewardedAd.loadAd();
            }
        }
    };
}
