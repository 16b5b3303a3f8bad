/*
 * Wraps one banner ad view so the app can attach, load, refresh and dispose of it through a small
 * API. Every callback from the view is passed on to an optional app listener, and display, click
 * and paid revenue are also reported to AdEventTracker. Auto-refresh runs only while the view sits
 * in a layout, and that is checked each time an ad finishes loading. The usual order is construct,
 * optionally set listeners, call addToLayout, then loadAd, and finally recycle to detach and
 * destroy the view.
 */
package ValriTro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAdWrapper {
    /**
     * Created once in the constructor; getParent and getView read it with no null check, unlike
     * the other methods.
     */
    private MaxAdView adView = null;
    private MaxAdViewAdListener adListener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Records whether this wrapper last started or stopped refresh; it starts true, and onAdLoaded
     * restarts refresh only when it is false.
     */
    private boolean autoRefreshEnabled = true;

    public BannerAdWrapper(String adUnitId, Activity activity) {
        adView = new MaxAdView(adUnitId, activity);
        // Installed once here; each callback reads adListener when it fires, so setListener may
        // come before or after loading, and a null listener just means nothing is forwarded.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                if (null != adListener) {
                    adListener.onAdExpanded(ad);
                }
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if (null != adListener) {
                    adListener.onAdCollapsed(ad);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Example: loadAd before addToLayout gives no parent, so refresh stops and the
                // flag becomes false; after the view is added, the next load finds a parent with
                // the flag false and restarts refresh.
                if (!isVisible()) {
                    stopAutoRefresh();
                } else if (!autoRefreshEnabled) {
                    startAutoRefresh();
                }
                if (null != adListener) {
                    adListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError e) {
                if (null != adListener)
                    adListener.onAdLoadFailed(adUnitId, e);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (null != adListener) {
                    adListener.onAdDisplayed(ad);
                }
                // Display, click and revenue events also go to AdEventTracker.report with two
                // strings and the ad, always after the app listener has been called.
                AdEventTracker.report(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (null != adListener) {
                    adListener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (null != adListener) {
                    adListener.onAdClicked(ad);
                }
                AdEventTracker.report(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                        ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError e) {
                if (null != adListener) {
                    adListener.onAdDisplayFailed(ad, e);
                }
            }
        });
        adView.setRevenueListener(new MaxAdRevenueListener() {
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

    public void setListener(MaxAdViewAdListener l) {
        adListener = l;
    }

    public void setRevenueListener(MaxAdRevenueListener l) {
        revenueListener = l;
    }

    /**
     * Sizes pass straight into FrameLayout.LayoutParams, so the MATCH_PARENT and WRAP_CONTENT
     * constants work too; Android throws if the view already has a parent.
     */
    public void addToLayout(FrameLayout container, int widthPx, int heightPx) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPx, heightPx);
        container.addView(adView, params);
    }

    /**
     * Treats having any parent as visible and does not check actual on-screen visibility; an
     * exception from getParent counts as not visible.
     */
    private boolean isVisible() {
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public void loadAd() {
        if (adView != null)
            adView.loadAd();
    }

    /**
     * The flag changes only when a view exists, so it always matches the last refresh call that
     * reached the view.
     */
    public void stopAutoRefresh() {
        if (adView != null) {
            adView.stopAutoRefresh();
            autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh() {
        if (adView != null) {
            adView.startAutoRefresh();
            autoRefreshEnabled = true;
        }
    }

    public void clean() {
    }

    public ViewParent getParent() {
        return adView.getParent();
    }

    public View getView() {
        return adView;
    }

    /**
     * Refresh is stopped before the view is destroyed; the parent is cast to ViewGroup, and any
     * exception during removal is swallowed so that destroy still runs.
     */
    public void recycle() {
        stopAutoRefresh();
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
            } catch (Exception ignored) {
            }
            adView.destroy();
        }
    }
}
