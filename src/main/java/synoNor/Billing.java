/*
 * Static entry points the app calls, each forwarding to the BillingManager singleton. init also
 * stores the activity and callback in BillingGlobals, builds the manager's helper and logs an
 * analytics event. init must run first: launchBillingFlow uses BillingGlobals.activity, and the
 * price and purchase calls reach the helper that init creates.
 */
package synoNor;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import calsaRa.Analytics;

/**
 * 这是对外调用的接口类
 */
public class Billing {
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    public static void init(Activity activity, BillingCallback billingCallback) {
        // Debug logging follows whatever EvroNo.AppInfo.isDebug returns for this activity.
        DebugLog.setDebug(EvroNo.AppInfo.isDebug(activity));

        // These must be set before any helper result arrives, since BillingManager calls
        // BillingGlobals.listener from its callbacks.
        BillingGlobals.activity = activity;
        BillingGlobals.listener = billingCallback;
        BillingManager.getInstance().init(activity);

        // The anonymous subclass fills two pairs in its instance initializer before the map goes
        // to the analytics event.
        ArrayMap<String, Object> map = new ArrayMap<String, Object>() {
            {
                put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
        };

        Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), map);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }
    
    public static void destroy(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }

    public static void setExtraValue(String value) {
        BillingGlobals.extraValue = value;
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    /**
     * 对商品进行查询
     */
    public static void querySkus(String[] subsSku, String[] inAppSkus) {
        BillingManager.getInstance().querySkus(subsSku, inAppSkus);
    }

    /**
     * 主动对未消耗的商品进行查询
     */
    public static void queryPurchases() {
        BillingManager.getInstance().queryPurchases();
    }

    /**
     * 发起购买行为.
     * 一般使用launchBillingFlow
     *
     * @param sku 商品id
     */
    public static void launchBillingFlow(final String sku) {
        // Passes empty strings as fontValue and endValue.
        launchBillingFlow(sku, "", "");
    }

    /**
     * 可以指定fontValue和endValue
     */
    public static void launchBillingFlow(final String sku, final String fontValue, final String endValue) {
        // The purchase starts on the stored activity's UI thread, so this can be called from any
        // thread, but it throws if init never set BillingGlobals.activity.
        BillingGlobals.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingManager.getInstance().launchPurchase(sku, fontValue, endValue);
            }
        });
    }

    public static String getPrice(String sku) {
        return BillingManager.getInstance().getPrice(sku);
    }

    public static String getOriginalPrice(String sku) {
        return BillingManager.getInstance().getOriginalPrice(sku);
    }

    /**
     * 检测某个token是否已经购买
     */
    public static boolean VHJOlRU_shootball(String token) {
        // Returns false rather than throwing when init never ran or destroy cleared the helper.
        boolean result = BillingManager.getInstance().isPurchased(token);
        Log.v(TAG, token + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + result);
        return result;
    }

    public static long getPriceAmountMicros(String sku) {
        return BillingManager.getInstance().getPriceAmountMicros(sku);
    }

    public static String getPriceCurrencyCode(String sku) {
        return BillingManager.getInstance().getPriceCurrencyCode(sku);
    }
}
