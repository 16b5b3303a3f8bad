// Stand-in for AppLovin MAX's full-screen ads (the MAX SDK is not served on Maven Central): load and show through the listeners.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class FullscreenAd {
    final String adUnitId;
    final Activity activity;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    FullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        StandInNetwork.MAIN.post(() -> {
            if (StandInNetwork.fill(adUnitId)) {
                loaded = StandInNetwork.ad(adUnitId, "");
                if (listener != null) listener.onAdLoaded(loaded);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandInNetwork.error("no fill"));
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final MaxAd ad = loaded == null ? null : StandInNetwork.ad(adUnitId, placement);
        loaded = null;
        // Displayed, revenue, optional click, watched and hidden all fire in one task with nothing
        // drawn; the SDK calls onAdHidden when the user closes the ad.
        StandInNetwork.MAIN.post(() -> {
            if (listener == null) return;
            if (ad == null) {
                listener.onAdDisplayFailed(StandInNetwork.ad(adUnitId, placement), StandInNetwork.error("ad not ready"));
                return;
            }
            StandInNetwork.states.put(adUnitId, "shown");
            listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            if (StandInNetwork.userClicks) listener.onAdClicked(ad);
            watched(ad);
            listener.onAdHidden(ad);
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loaded = null;
    }

    /** the user watched the ad to its end */
    void watched(MaxAd ad) {
    }
}
