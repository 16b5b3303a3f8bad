// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAdView (the MAX SDK is not served on Maven Central):
// a real View that loads through the listener, is displayed while it sits in a window and reloads every 30 s while refreshing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private boolean displayed;
    private boolean refreshing = true;
    private final Runnable refresh = this::loadAd;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        // Only a dark grey empty box shows; the library renders the ad creative in this view.
        setBackgroundColor(Color.DKGRAY);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        StandInNetwork.MAIN.post(() -> {
            if (StandInNetwork.fill(adUnitId)) {
                loaded = StandInNetwork.ad(adUnitId, "");
                displayed = false;
                if (listener != null) listener.onAdLoaded(loaded);
                display();
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, StandInNetwork.error("no fill"));
            }
            scheduleRefresh();
        });
    }

    public void startAutoRefresh() {
        refreshing = true;
        scheduleRefresh();
    }

    public void stopAutoRefresh() {
        refreshing = false;
        StandInNetwork.MAIN.removeCallbacks(refresh);
    }

    public void destroy() {
        stopAutoRefresh();
        listener = null;
        revenueListener = null;
    }

    private void scheduleRefresh() {
        StandInNetwork.MAIN.removeCallbacks(refresh);
        if (refreshing && isAttachedToWindow()) {
            StandInNetwork.MAIN.postDelayed(refresh, 30000);
        }
    }

    private void display() {
        if (loaded == null || displayed || !isAttachedToWindow()) return;
        displayed = true;
        StandInNetwork.states.put(adUnitId, "shown");
        if (listener != null) listener.onAdDisplayed(loaded);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(loaded);
        if (StandInNetwork.userClicks && listener != null) listener.onAdClicked(loaded);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        display();
        scheduleRefresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StandInNetwork.MAIN.removeCallbacks(refresh);
        if (displayed) {
            displayed = false;
            if (listener != null) listener.onAdHidden(loaded);
        }
    }
}
