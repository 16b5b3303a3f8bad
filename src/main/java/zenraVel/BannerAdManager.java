/*
 * Singleton that owns at most one banner view, held in a static field, and attaches it to the
 * screen on request. setAdUnitId must run before init, because init calls loadAd and loadAd
 * returns early while the id is empty. init stores the activity and container, starts a load and
 * computes the banner size that showBannerAd later uses. Load failures set a flag, so the next
 * showBannerAd recycles and reloads instead of showing. updateAdUnitId and reset both tear down
 * the current view and rebuild it through loadAd.
 */
package zenraVel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import ValriTro.BannerAdWrapper;
import ellaZo.XorCipher;

/**
 * Banner广告管理类
 */
public class BannerAdManager {

    // ----------------------- 单例 -----------------------
    private static String TAG = XorCipher.xorToString(new byte[]{}, "");

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final BannerAdManager INSTANCE = new BannerAdManager();

    private BannerAdManager() {
    }

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    // ----------------------- 变量 -----------------------
    private static BannerAdWrapper adView;

    /**
     * Stays null until init; isAvailable and reset use it to decide whether a reload is possible.
     */
    private Activity activity = null;
    private ViewGroup container = null;
    private AdEventListener listener = null;
    private String adUnitId = "";
    private int width;
    private int height;
    /**
     * Set true by the load-failure callback and cleared at the start of each loadAd; showBannerAd
     * checks it before anything else.
     */
    private boolean loadFailed = false;

    // ----------------------- 方法 -----------------------
    public void init(final Activity activity, ViewGroup container) {
        // Activity and container must be stored before loadAd, because the wrapper is built with
        // this activity.
        this.activity = activity;
        this.container = container;
        loadAd();

        width = activity.getResources().getDisplayMetrics().widthPixels;
        // Height keeps a 6.4 aspect ratio with the screen width, e.g. 1080 px wide gives 1080 /
        // 6.4 = 168.75, truncated to 168 px.
        height = (int) (width / 6.4f);
    }

    public BannerAdManager setListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * An empty id, or the same id as now, is ignored. Otherwise the new id is stored and reset is
     * posted through BrisaLix.AppState's handler rather than run inline, so the old view is
     * recycled and a new one loaded there.
     */
    public BannerAdManager updateAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG,XorCipher.xorToString(new byte[]{}, ""));
            return this;
        }
        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG,XorCipher.xorToString(new byte[]{}, ""));
            return this;
        }
        this.adUnitId = adUnitId;

        Log.v(TAG,XorCipher.xorToString(new byte[]{}, ""));
        BrisaLix.AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });

        return this;
    }

    /**
     * Refuses to load when the id is empty or equals a fixed value built by XorCipher.xorToString,
     * logging an error in both cases.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG,XorCipher.xorToString(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId,XorCipher.xorToString(new byte[]{}, ""))) {
            Log.e(TAG,XorCipher.xorToString(new byte[]{}, ""));
            return;
        }
        // loadFailed is cleared even when a view already exists, so a later showBannerAd is not
        // pushed into another reset while an existing view is kept.
        loadFailed = false;
        if (adView != null) {
            return;
        }

        // The listener forwards the load, display, hide and click events to the AdEventListener;
        // expand, collapse and display-failure events are ignored.
        adView = new BannerAdWrapper(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            // MAX Ad Listener
            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded("");
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Makes the next showBannerAd call reset rather than try to show.
                loadFailed = true;
                Log.e(XorCipher.xorToString(new byte[]{}, ""),XorCipher.xorToString(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed("");
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed("");
                }
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden("");
                }
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked("");
                }
            }

            // MAX AdView Listener
            @Override
            public void onAdExpanded(final MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
            }
        });
        adView.loadAd();
    }

    /**
     * banner广告接口是否可用
     */
    private boolean isAvailable() {
        // True once init has stored a non-null activity.
        return activity != null;
    }

    /**
     * 显示 Banner 广告到指定容器。
     */
    public void showBannerAd(final int gravity) {
        // A failed load is not shown; reset recycles the view and starts a new load, so a later
        // call can attach it.
        if (loadFailed) {
            reset();
            return; // 广告加载失败
        }

        if (adView == null || !isAvailable()) {
            return;
        }

        // 防止重复添加
        if (adView.getView().getParent() != null) {
            // The view already has a parent, so it is not added a second time; Android throws if a
            // view with a parent is added again.
            return;
        }

        // Layout params depend on the container type. Width and height come from init in every
        // branch.
        if (container != null) {
            // 父容器为 FrameLayout，累加到最上层
            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        width,
                        height,
                        Gravity.BOTTOM
                );
                container.addView(adView.getView(), params);
            }
            // 父容器为 RelativeLayout，添加到底部
            else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        width,
                        height
                );
                // Pins the banner to the bottom edge of the RelativeLayout.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                container.addView(adView.getView(), params);
            }
            // 其他ViewGroup
            else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        width,
                        height
                );
                params.bottomMargin = 0;
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                // For any other container type the banner goes into the activity's content view,
                // not into the container, centred at the bottom.
                activity.addContentView(adView.getView(), params);
            }
        } else {
            // 直接添加一层 ContentView, 累加到最上层
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    width,
                    height
            );
            params.bottomMargin = 0;
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            // With no container the banner is layered over the activity's content, centred at the
            // bottom.
            activity.addContentView(adView.getView(), params);
        }

        // Auto-refresh starts only after the view has been attached.
        adView.startAutoRefresh();
    }

    // 回收并重新加载广告
    public void reset() {
        // The static view is recycled and nulled so that loadAd's early return for an existing
        // view does not skip the rebuild.
        if (adView != null) {
            adView.recycle();
            adView = null;
        }
        // Without an activity from init, nothing is rebuilt.
        if (isAvailable()){
            loadAd();
        }
    }
}
