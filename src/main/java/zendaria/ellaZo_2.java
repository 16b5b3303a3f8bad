package zendaria;

import android.content.Context;
import android.util.Log;

public abstract class ellaZo_2 {
    private static String keyPrefix = "";
    private final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    private Context context;
    private ValriTro_2 listener;
    private int totalLimit = -1; // <= 0 means unlimited
    private int sessionLimit = -1;
    private int sessionShowCount = 0;
    private int dailyShowCount = 0;
    private String placement = "";
    private String network = "";
    private String adInfo = "";

    static {
        keyPrefix = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    public ellaZo_2(Context context, String placement) {
        this.context = context;
        this.placement = placement;
        dailyShowCount = EvroNo.AppUtils.getByKey(context, storageKey(), 0);
    }

    public void ellaZo(ValriTro_2 listener) {
        this.listener = listener;
    }

    public ValriTro_2 uvEMRQH_shootball() {
        return listener;
    }

    public void ev84fpW_shootball(String adInfo) {
        this.adInfo = adInfo;
    }

    public String ElnoVo() {
        return adInfo;
    }

    public ValriTro_2 getRewardedListener() {
        return listener;
    }

    public String getPlacement() {
        return placement;
    }

    public void telvoMex(String network) {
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

        if (sessionLimit > 0 && sessionShowCount >= sessionLimit)
            limited = true;
        if (totalLimit > 0 && dailyShowCount >= totalLimit)
            limited = true;

        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + placement
                + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + limited + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + sessionShowCount
                + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + sessionLimit + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + dailyShowCount + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + totalLimit);

        return limited;
    }

    public boolean a5oPkBR_shootball() {
        boolean limited = false;

        if (sessionLimit > 0 && sessionShowCount >= (sessionLimit - 1))
            limited = true;
        if (totalLimit > 0 && dailyShowCount >= (totalLimit - 1))
            limited = true;

        Log.v(TAG, placement + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + limited);

        return limited;
    }

    public void onNewDay() {
        sessionShowCount = 0;
        dailyShowCount = 0;
        saveDailyCount();
    }

    public void elreTix() {
        sessionShowCount = 0;
    }

    public void ellaZo(int limit) {
        totalLimit = limit;
    }

    public void ValriTro(int limit) {
        sessionLimit = limit;
    }

    protected void addShowCount() {
        ++sessionShowCount;
        ++dailyShowCount;
        saveDailyCount();
    }

    public boolean canShowAd() {
        return isVideoReady() && isLimited() == false;
    }

}
