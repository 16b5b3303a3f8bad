/*
 * Wraps an AppLovin MAX interstitial so callers can attach their own listeners while display,
 * hide, click and revenue callbacks are also reported through AdEventTracker. The constructor
 * installs fixed internal listeners on the ad once. They read the caller's listener fields at
 * callback time, so setListener and setRevenueListener may be called before or after loading, and
 * null just turns forwarding off. The remaining methods pass straight through to the wrapped ad.
 */
package ValriTro;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import ellaZo.ellaZo_2;

public class MaxInterstitialWrapper {
    private MaxInterstitialAd interstitialAd;
    /**
     * Caller's listener, null until setListener is called; it is read on each callback rather than
     * registered with the ad.
     */
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    public MaxInterstitialWrapper(String adUnitId, Activity activity) {
            interstitialAd = new MaxInterstitialAd(adUnitId, activity);
            // Each callback forwards to the caller first and reports second, so an exception from
            // the caller's listener skips the report. Load and display failures are forwarded but
            // never reported.
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (listener != null) listener.onAdLoaded(ad);
                }
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, error);
                }
                @Override
                public void onAdDisplayed(MaxAd ad) {
                    if (listener != null) listener.onAdDisplayed(ad);
                    AdEventTracker.report(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""), ad);
                }
                @Override
                public void onAdHidden(MaxAd ad) {
                    if (listener != null) listener.onAdHidden(ad);
                    AdEventTracker.report(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""), ad);
                }
                @Override
                public void onAdClicked(MaxAd ad) {
                    if (listener != null) listener.onAdClicked(ad);
                    AdEventTracker.report(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""), ad);
                }
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    if (listener != null) listener.onAdDisplayFailed(ad, error);
                }
            });
            // Revenue is reported even when no caller revenue listener is set.
            interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd ad) {
                    if (revenueListener != null) {
                        revenueListener.onAdRevenuePaid(ad);
                    }
                    AdEventTracker.report(ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo_2.ValriTro(new byte[]{}, ""), ad);
                }
            });
        }
    public boolean isReady() { return interstitialAd.isReady(); }
        public void loadAd() { interstitialAd.loadAd(); }
        public void showAd() { interstitialAd.showAd(); }
        public void showAd(String placement) { interstitialAd.showAd(placement); }
        public void setListener(MaxAdListener listener) { this.listener = listener; }
        public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
        public void destroy() { interstitialAd.destroy(); }
}
