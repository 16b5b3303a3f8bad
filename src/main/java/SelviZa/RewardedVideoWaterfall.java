/*
 * Keeps an ordered waterfall of rewarded-video ad wrappers and picks which one shows.
 * setSdkPriority or init rebuilds the list. showRewardedVideo walks it for the first wrapper
 * allowed to show, falls back to the first ready one and then to RewardedVideoManager, and may
 * reset every wrapper's session count. All wrappers report through one internal listener, which
 * forwards to the outside listener and, after a close, repeats the session reset when the last
 * show asked for it. With an empty list, every query goes straight to RewardedVideoManager.
 */
package SelviZa;

import android.text.TextUtils;
import android.util.Log;

import zenraVel.RewardedVideoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedVideoWaterfall {
    private final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    /**
     * The outside listener; it may be null and every forward checks it first, so callbacks before
     * setVideoAdListener are dropped.
     */
    private zendaria.RewardedAdListener videoAdListener;

    /**
     * Kept in priority order; the show and fallback loops both take the first match from the
     * front.
     */
    private List<zendaria.RewardedVideoAd> adList = null;
    /**
     * Set on every wrapper this class builds, so all ad callbacks pass through here.
     */
    private zendaria.RewardedAdListener internalListener;
    private static RewardedVideoWaterfall instance;

    /**
     * Created on first call with an empty list; init or setSdkPriority must fill it before any
     * wrapper is used.
     */
    public static RewardedVideoWaterfall getInstance() {

        if (instance == null) {
            instance = new RewardedVideoWaterfall();
        }
        return instance;
    }

    private RewardedVideoWaterfall() {

        adList = new ArrayList<>();
        internalListener = new zendaria.RewardedAdListener() {

            @Override
            public void onRewardedAdShowed(zendaria.RewardedVideoAd iwAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdShowed(iwAd);
                }
            }

            @Override
            public void onRewardedAdCompleted(zendaria.RewardedVideoAd iwAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdCompleted(iwAd);
                }
            }

            @Override
            public void onRewardedAdClick(zendaria.RewardedVideoAd iwAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdClick(iwAd);
                }
            }

            // Forwards the close first, then lets refreshAdsIfNeeded reset session counts if the
            // last show flagged it.
            @Override
            public void onRewardedAdClosed(zendaria.RewardedVideoAd iwAd) {


                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdClosed(iwAd);
                }

                refreshAdsIfNeeded();
            }
        };

    }

    /**
     * Replaces the whole list with one default wrapper and sets no limits on it, so its limits
     * stay as the adapter starts them.
     */
    public void init() {
        adList.clear();
        prilaZo.RewardedVideoAdapter gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        gamesAd.setListener(internalListener);
        adList.add(gamesAd);
    }



    public void setVideoAdListener(zendaria.RewardedAdListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }

    public zendaria.RewardedAdListener getOutVideoAdListener() {
        return videoAdListener;
    }

    private boolean isNewDay() {

        return zenraVel.AdSdkBridge.getIsNewDay();

    }

    /**
     * Each array entry gives a name and two rates. The rates are parsed as doubles and truncated,
     * so 3.7 or "3.7" becomes 3, while text such as "x" keeps -1. A null or empty array, or an
     * error outside an entry's own try, leaves a single default wrapper. On a new day, every
     * wrapper built gets onNewDay after the rebuild.
     */
    public void setSdkPriority(final JSONArray sdk_priority) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        try {
            if (sdk_priority != null && sdk_priority.length() > 0) {
                adList.clear();
                for (int i = 0; i < sdk_priority.length(); i++) {
                    // optJSONObject gives null for an entry that is not an object. The opt call
                    // below then throws NullPointerException, which the inner catch absorbs, so
                    // that entry becomes a default-named wrapper with -1 rates.
                    JSONObject jsonObject = sdk_priority.optJSONObject(i);
                    String name = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
                    int rankRate = -1;
                    int showRate = -1;
                    // a malformed entry keeps the default name and unset rates
                    try {
                        Object nameValue = jsonObject.opt(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        // A name that is not a string throws ClassCastException here. The inner
                        // catch keeps the default name, and both rates stay -1 because they are
                        // read afterwards.
                        name = nameValue != null ? (String) nameValue : name;
                        Object object = jsonObject.opt(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        if (object != null) {
                            String value = object.toString();
                            try {
                                rankRate = (int) Double.parseDouble(value);
                            } catch (Exception e) {
                            }
                        }

                        object = jsonObject.opt(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        if (object != null) {
                            String value = object.toString();
                            try {
                                showRate = (int) Double.parseDouble(value);
                            } catch (Exception e) {
                            }
                        }

                        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + name + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + rankRate + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + showRate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The name picks the adapter: one match builds RewardedVideoAdapter, another
                    // builds MiscRewardedVideoAdapter, and any other name also builds
                    // RewardedVideoAdapter. On every branch, rankRate goes to setTotalLimit and
                    // showRate to setSessionLimit.
                    if (TextUtils.equals(name, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                        zendaria.RewardedVideoAd adsAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), name);
                        adsAd.setTotalLimit(rankRate);
                        adsAd.setSessionLimit(showRate);
                        adsAd.setListener(internalListener);
                        adList.add(adsAd);
                    } else if (TextUtils.equals(name, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                        zendaria.RewardedVideoAd adsAd = new prilaZo.MiscRewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), name);
                        adsAd.setTotalLimit(rankRate);
                        adsAd.setSessionLimit(showRate);
                        adsAd.setListener(internalListener);
                        adList.add(adsAd);
                    } else {
                        zendaria.RewardedVideoAd gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), name);
                        gamesAd.setTotalLimit(rankRate);
                        gamesAd.setSessionLimit(showRate);
                        gamesAd.setListener(internalListener);
                        adList.add(gamesAd);
                    }

                }
            } else {
                adList.clear();
                prilaZo.RewardedVideoAdapter gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                gamesAd.setListener(internalListener);
                adList.add(gamesAd);


            }
        } catch (Exception e) {
            adList.clear();
            prilaZo.RewardedVideoAdapter gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            gamesAd.setListener(internalListener);
            adList.add(gamesAd);

        }
        // Runs after the list is built, even when the default path was taken, so fresh wrappers
        // still get the day change.
        if (isNewDay()) {
            if (adList != null && adList.size() > 0) {
                for (int k = 0; k < adList.size(); k++) {
                    adList.get(k).onNewDay();
                }
            }
        }
    }
    /**
     * Same rules as the JSON overload, read from maps. get on a null map throws and is absorbed
     * the same way, and a number value such as 2.5 goes through toString and becomes 2.
     */
    public void setSdkPriority(List<Map<String, Object>> sdk_priority) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        try {
            if (sdk_priority != null && sdk_priority.size() > 0) {
                adList.clear();
                for (int i = 0; i < sdk_priority.size(); i++) {
                    Map<String, Object> jsonObject = sdk_priority.get(i);
                    String name = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
                    int rankRate = -1;
                    int showRate = -1;
                    // a malformed entry keeps the default name and unset rates
                    try {
                        Object nameValue = jsonObject.get(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        name = nameValue != null ? (String) nameValue : name;
                        Object object = jsonObject.get(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        if (object != null) {
                            String value = object.toString();
                            try {
                                rankRate = (int) Double.parseDouble(value);
                            } catch (Exception e) {
                            }
                        }

                        object = jsonObject.get(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        if (object != null) {
                            String value = object.toString();
                            try {
                                showRate = (int) Double.parseDouble(value);
                            } catch (Exception e) {
                            }
                        }

                        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + name + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + rankRate + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + showRate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(name, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                        zendaria.RewardedVideoAd gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), name);
                        gamesAd.setTotalLimit(rankRate);
                        gamesAd.setSessionLimit(showRate);
                        gamesAd.setListener(internalListener);
                        adList.add(gamesAd);

                    } else if (TextUtils.equals(name, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                        zendaria.RewardedVideoAd adsAd = new prilaZo.MiscRewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), name);
                        adsAd.setTotalLimit(rankRate);
                        adsAd.setSessionLimit(showRate);
                        adsAd.setListener(internalListener);
                        adList.add(adsAd);
                    } else {
                        zendaria.RewardedVideoAd gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), name);
                        gamesAd.setTotalLimit(rankRate);
                        gamesAd.setSessionLimit(showRate);
                        gamesAd.setListener(internalListener);
                        adList.add(gamesAd);
                    }

                }
            } else {
                adList.clear();
                prilaZo.RewardedVideoAdapter gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                gamesAd.setListener(internalListener);
                adList.add(gamesAd);

            }
        } catch (Exception e) {
            adList.clear();
            prilaZo.RewardedVideoAdapter gamesAd = new prilaZo.RewardedVideoAdapter(zenraVel.AdSdkBridge.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            gamesAd.setListener(internalListener);
            adList.add(gamesAd);

        }
        if (isNewDay()) {
            if (adList != null && adList.size() > 0) {
                for (int k = 0; k < adList.size(); k++) {
                    adList.get(k).onNewDay();
                }
            }
        }
    }

    /**
     * With a non-empty list the answer comes only from the wrappers, and adUnit is not used. Once
     * any wrapper is ready the flag stays true, so readiness [false, true, false] gives false,
     * true, true. An empty list defers to RewardedVideoManager.
     */
    public boolean hasRewardedVideo(String adUnit) {
        if (adList != null && adList.size() > 0) {
            boolean hasVideoAd = false;
            for (int i = 0; i < adList.size(); i++) {
                if (adList.get(i).isVideoReady() || hasVideoAd) {
                    hasVideoAd = true;
                } else {
                    hasVideoAd = false;
                }
            }

            return hasVideoAd;
        }
        return RewardedVideoManager.getInstance().hasRewardedVideo(adUnit);
    }



    /**
     * Set by showRewardedVideo when its walk asked for a refresh; read by the close callback.
     */
    private boolean needsRefresh = false;

    /**
     * Ignores limits: the first ready wrapper shows, and only when none is ready does
     * RewardedVideoManager get the request.
     */
    private void showFallbackVideo(String adUnit) {
        boolean hasVideoAd = false;

        if (adList != null && adList.size() > 0) {


            for (int i = 0; i < adList.size(); i++) {


                zendaria.RewardedVideoAd ad = adList.get(i);
                if (ad.isVideoReady()) {
                    ad.showVideoAd(adUnit);
                    hasVideoAd = true;

                    break;
                }

            }

        }

        if (!hasVideoAd) {
            RewardedVideoManager.getInstance().showRewardedVideo(adUnit);
        }

    }

    /**
     * Does nothing unless the last show flagged a refresh; then every wrapper's session count is
     * reset again after the ad closes.
     */
    private void refreshAdsIfNeeded() {
        if (needsRefresh) {

            if (adList != null && adList.size() > 0) {
                for (int i = 0; i < adList.size(); i++) {
                    zendaria.RewardedVideoAd ad = adList.get(i);

                    ad.resetSessionCount();
                }
            }
        }
    }

    public void showRewardedVideo(String name) {

        if (adList != null && adList.size() > 0) {


            int num = adList.size();

            boolean showSuccess = false;
            boolean autoRefresh = false;

            // A single wrapper skips the limit checks: it shows when ready, and the session reset
            // below always runs.
            if (num == 1) {
                zendaria.RewardedVideoAd ad = adList.get(0);


                if (ad.isVideoReady()) {
                    ad.showVideoAd(name);
                    showSuccess = true;
                }

                autoRefresh = true;
            } else {
                // Trace with three wrappers: the first is limited and cannot show, so it is
                // skipped. The second is not limited but cannot show, so autoRefresh becomes true
                // and the walk goes on. The third can show and does. autoRefresh is also set when
                // the last wrapper cannot show, or when it is the one that shows while near its
                // limit.
                for (int i = 0; i < num; i++) {
                    zendaria.RewardedVideoAd ad = adList.get(i);

                    if (ad.canShowAd()) {

                        if (ad.isNearLimit()) {
                            if (i == num - 1) {
                                autoRefresh = true;
                            }
                        }

                        ad.showVideoAd(name);
                        showSuccess = true;
                        break;
                    } else {

                        // True only for a limited wrapper that is not last; such wrappers are
                        // passed over without asking for a refresh.
                        if (!(!ad.isLimited() || i == num - 1)) {

                            continue;
                        }

                        autoRefresh = true;


                    }
                }
            }


            // No wrapper was allowed to show, so the first ready one shows regardless of limits;
            // if none is ready, the manager gets the request.
            if (!showSuccess) {
                showFallbackVideo(name);
            }

            // Cleared on every show, so a flag from an earlier show cannot trigger the close-time
            // reset.
            needsRefresh = false;

            if (autoRefresh) {//判断加载广告
                needsRefresh = true;
                for (int j = 0; j < adList.size(); j++) {
                    zendaria.RewardedVideoAd ad = adList.get(j);

                    ad.resetSessionCount();
                }
            }
        } else {
            // An empty list sends the request straight to RewardedVideoManager with the same name.
            RewardedVideoManager.getInstance().showRewardedVideo(name);
        }


    }


}
