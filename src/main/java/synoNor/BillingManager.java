/*
 * A singleton that owns a BillingHelper and turns its results into BillingCallback calls.
 * querySkus records product ids in two sets and clears a readiness flag per type; each successful
 * detail query sets its flag again, and onReady fires once both flags are set. Purchases are
 * routed by which set holds their id: in-app ones become JSON with the package name added,
 * subscriptions raw JSON plus signature. init must run first.
 */
package synoNor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import calsaRa.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 内购辅助类
 */
class BillingManager implements BillingHelper.Listener {
    private static String TAG = "";

    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    /**
     * Created by init and nulled by destroy; the price, hasSku and launchPurchase methods use it
     * without a null check.
     */
    private BillingHelper billingHelper;
    //所有的订阅都初始化成功
    private boolean subsReady = true;
    //所有的购买商品都初始化成功
    private boolean inAppReady = true;

    /**
     * Ids accumulate across querySkus calls and are only added, never removed.
     */
    private Set<String> subsSkuSet = new ArraySet<>();   //subs
    private Set<String> inAppSkuSet = new ArraySet<>();  //inapp

    private BillingManager() {
    }

    //判断初始化是否成功
    public boolean isBillingInitSuccess() {
        return billingHelper != null && billingHelper.isBillingReady() && subsReady && inAppReady;
    }

    public String getPrice(String sku) {
        return billingHelper.getPrice(sku);
    }

    public String getOriginalPrice(String sku) {
        return billingHelper.getOriginalPrice(sku);
    }
    
    public long getPriceAmountMicros(String sku) {
        return billingHelper.getPriceAmountMicros(sku);
    }
    
    public String getPriceCurrencyCode(String sku) {
        return billingHelper.getPriceCurrencyCode(sku);
    }

    private static final class SingletonHolder {
        private static final BillingManager INSTANCE = new BillingManager();
    }

    public static BillingManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean hasSku(String sku) {
        return billingHelper.shouldAcknowledgeSku(sku);
    }

    public boolean launchPurchase(String sku, String fontValue, String endValue) {
        return billingHelper.launchPurchase(sku, fontValue, endValue);
    }

    /**
     * 进行商品查询
     *
     * @param subsSkus 订阅商品的skus
     * @param inAppSkus 非订阅商品的skus
     */
    public void querySkus(String[] subsSkus, String[] inAppSkus) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        // A null array leaves that type untouched; an empty array still clears its flag and starts
        // a query.
        if (subsSkus != null) {
            subsSkuSet.addAll(Arrays.asList(subsSkus));
            subsReady = false;
            querySkuDetails(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), subsSkus);
        }
        if (inAppSkus != null) {
            inAppSkuSet.addAll(Arrays.asList(inAppSkus));
            inAppReady = false;
            querySkuDetails(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), inAppSkus);
        }
    }

    private void querySkuDetails(final String skuType, String[] skus) {
        // If the helper is missing or its setup code is not above UNSET_RESPONSE_CODE, no query
        // runs and the flag cleared above stays false, so onReady never fires from here.
        if (billingHelper != null && billingHelper.getSetupResponseCode() > BillingHelper.UNSET_RESPONSE_CODE) {
            ArrayList<String> skuList = new ArrayList<>(Arrays.asList(skus));
            billingHelper.querySkuDetails(skuType, skuList, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                    // A failed response is only logged and leaves this type's flag false.
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + skuType + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + result.getResponseCode() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + result.getDebugMessage());
                    } else {
                        Log.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        // Any type other than the one compared here counts as in-app.
                        if (TextUtils.equals(skuType, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                            subsReady = true;
                        } else {
                            inAppReady = true;
                        }

                    }
                    // With both types requested, only the second successful response finds both
                    // flags true.
                    if (subsReady && inAppReady) {
                        BillingGlobals.listener.onReady();
                    }
                }
            });
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onConsumed(String msg, int responseCode) {
        Log.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + msg + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + responseCode);
    }

    @Override
    public void onPurchased(Purchase purchase) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase.getSku());
        DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase.toString());

        // A purchase with no product id is logged and dropped without any callback.
        if (TextUtils.isEmpty(purchase.getSku())) {
            Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            return;
        }
        // In-app ids also need shouldAcknowledge to be true, while subscription ids are reported
        // regardless; an id in neither set gets no callback.
        if (billingHelper.shouldAcknowledge(purchase) && inAppSkuSet.contains(purchase.getSku())) {
            // 非订阅商品
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 0x01, true);
            // If the JSON cannot be parsed or extended, the catch leaves this empty and
            // onPurchaseJson receives an empty string.
            String jsonObject = "";
            try {
                JSONObject json = new JSONObject(purchase.getOriginalJson());
                json.put(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), BillingGlobals.activity.getPackageName());
                jsonObject = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BillingGlobals.listener.onPurchaseJson(jsonObject);
        } else if (subsSkuSet.contains(purchase.getSku())) {
            // 订阅商品
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 0x01, true);

            BillingGlobals.listener.onPurchase(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onBillingResponse(int code) {
        BillingGlobals.listener.onError(code);
    }

    public void queryPurchases() {
        // Unlike querySkuDetails, this needs the setup code to equal OK and otherwise does
        // nothing.
        if (billingHelper != null && billingHelper.getSetupResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingHelper.queryPurchaseHistory(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            billingHelper.queryPurchaseHistory(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }


    public void onResume(Activity activity) {
    }

    public void init(Activity activity) {
        // Passes this manager as the helper's listener, so its results arrive in the overrides
        // above.
        billingHelper = new BillingHelper(activity, this);
    }

    public void destroy(Activity activity) {
        if (billingHelper != null) {
            billingHelper.destroy();
            // Clearing the field makes isBillingInitSuccess and isPurchased return false
            // afterwards.
            billingHelper = null;
        }
    }
    
    public boolean isPurchased(String purchaseToken) {
        return billingHelper != null && billingHelper.isPurchased(purchaseToken);
    }
}
