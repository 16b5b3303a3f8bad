/*
 * Tracks how often a rewarded ad placement has been shown and decides whether it may show again.
 * Subclasses supply readiness and showing and call addShowCount after each show, while canShowAd
 * combines readiness with isLimited. The daily count is persisted under a key built from the
 * static prefix plus the placement, and the session count lives only in memory.
 */
package zendaria;

import android.content.Context;
import android.util.Log;

public abstract class RewardedVideoAd {
    private static String keyPrefix = "";
    private final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    private Context context;
    private RewardedAdListener listener;
    private int totalLimit = -1; // <= 0 means unlimited
    private int sessionLimit = -1;
    private int sessionShowCount = 0;
    /**
     * Persisted per placement: restored in the constructor and written back on each change.
     */
    private int dailyShowCount = 0;
    private String placement = "";
    private String network = "";
    private String adInfo = "";

    static {
        // Runs before any constructor, so storageKey always uses the computed prefix.
        keyPrefix = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    public RewardedVideoAd(Context context, String placement) {
        this.context = context;
        this.placement = placement;
        dailyShowCount = EvroNo.AppUtils.getByKey(context, storageKey(), 0);
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public RewardedAdListener getListener() {
        return listener;
    }

    public void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public String getAdInfo() {
        return adInfo;
    }

    public RewardedAdListener getRewardedListener() {
        return listener;
    }

    public String getPlacement() {
        return placement;
    }

    public void setNetwork(String network) {
        this.network = network;
    }


    public String getNetwork() {
        return network;
    }

    private String storageKey() {
        return keyPrefix + placement;
    }

    private void saveDailyCount() {
        EvroNo.AppUtils.putAndCommitKey(context, storageKey(), dailyShowCount);
    }

    public abstract boolean isVideoReady();

    public abstract void showVideoAd(String where);

    public boolean isLimited() {
        boolean limited = false;

        // Either limit alone blocks; for example, sessionLimit 3 with 3 shows this session is
        // limited even when the daily total is unlimited.
        if (sessionLimit > 0 && sessionShowCount >= sessionLimit)
            limited = true;
        if (totalLimit > 0 && dailyShowCount >= totalLimit)
            limited = true;

        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + placement
                + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + limited + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + sessionShowCount
                + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + sessionLimit + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + dailyShowCount + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + totalLimit);

        return limited;
    }

    public boolean isNearLimit() {
        boolean limited = false;

        // True one show before a limit: with totalLimit 5, a daily count of 4 already counts as
        // near.
        if (sessionLimit > 0 && sessionShowCount >= (sessionLimit - 1))
            limited = true;
        if (totalLimit > 0 && dailyShowCount >= (totalLimit - 1))
            limited = true;

        Log.v(TAG, placement + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + limited);

        return limited;
    }

    /**
     * Clears both counts and stores the zeroed daily count, so a restart does not bring back the
     * old day's total.
     */
    public void onNewDay() {
        sessionShowCount = 0;
        dailyShowCount = 0;
        saveDailyCount();
    }

    /**
     * Leaves the stored daily count untouched.
     */
    public void resetSessionCount() {
        sessionShowCount = 0;
    }

    public void setTotalLimit(int limit) {
        totalLimit = limit;
    }

    public void setSessionLimit(int limit) {
        sessionLimit = limit;
    }

    /**
     * Each show raises both counts and persists the daily one at once.
     */
    protected void addShowCount() {
        ++sessionShowCount;
        ++dailyShowCount;
        saveDailyCount();
    }

    public boolean canShowAd() {
        // isVideoReady is checked first, so isLimited and its log run only for a ready ad.
        return isVideoReady() && isLimited() == false;
    }

}
