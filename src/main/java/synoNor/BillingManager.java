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

import calsaRa.dalvaTra_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 内购辅助类
 */
class BillingManager implements fowq3s2_shootball_2.ellaZo_2 {
    private static String TAG = "";

    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    private fowq3s2_shootball_2 billingHelper;
    //所有的订阅都初始化成功
    private boolean subsReady = true;
    //所有的购买商品都初始化成功
    private boolean inAppReady = true;

    private Set<String> subsSkuSet = new ArraySet<>();   //subs
    private Set<String> inAppSkuSet = new ArraySet<>();  //inapp

    private BillingManager() {
    }

    //判断初始化是否成功
    public boolean isBillingInitSuccess() {
        return billingHelper != null && billingHelper.DorraTia() && subsReady && inAppReady;
    }

    public String getValue(String value) {
        return billingHelper.VatlyVP_shootball(value);
    }

    public String getSetting(String value) {
        return billingHelper.MnQAOyg_shootball(value);
    }
    
    public long getLongValue(String value) {
        return billingHelper.ElnoVo(value);
    }
    
    public String getKeyValue(String value) {
        return billingHelper.R23n2O2_shootball(value);
    }

    private static final class SingletonHolder {
        private static final BillingManager INSTANCE = new BillingManager();
    }

    public static BillingManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean hasSku(String sku) {
        return billingHelper.Fcs5tx1_shootball(sku);
    }

    public boolean launchPurchase(String sku, String fontValue, String endValue) {
        return billingHelper.ValriTro(sku, fontValue, endValue);
    }

    /**
     * 进行商品查询
     *
     * @param subsSkus 订阅商品的skus
     * @param inAppSkus 非订阅商品的skus
     */
    public void querySkus(String[] subsSkus, String[] inAppSkus) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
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
        if (billingHelper != null && billingHelper.torviNo() > -1) {
            ArrayList<String> skuList = new ArrayList<>(Arrays.asList(skus));
            billingHelper.ellaZo(skuType, skuList, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + skuType + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + result.getResponseCode() + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + result.getDebugMessage());
                    } else {
                        Log.d(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                        if (TextUtils.equals(skuType, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
                            subsReady = true;
                        } else {
                            inAppReady = true;
                        }

                    }
                    if (subsReady && inAppReady) {
                        BillingGlobals.listener.onReady();
                    }
                }
            });
        }
    }

    @Override
    public void ZenleTix() {
    }

    @Override
    public void ellaZo(String msg, int responseCode) {
        Log.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + msg + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + responseCode);
    }

    @Override
    public void zenraVel(Purchase purchase) {
        Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase.getSku());
        DebugLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + purchase.toString());

        if (TextUtils.isEmpty(purchase.getSku())) {
            Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            return;
        }
        if (billingHelper.ValriTro(purchase) && inAppSkuSet.contains(purchase.getSku())) {
            // 非订阅商品
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            dalvaTra_2.ellaZo(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 0x01, true);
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

            dalvaTra_2.ellaZo(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), 0x01, true);

            BillingGlobals.listener.onPurchase(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void SelviZa(int code) {
        BillingGlobals.listener.onError(code);
    }

    public void queryPurchases() {
        if (billingHelper != null && billingHelper.torviNo() == 0) {
            billingHelper.PD451kN_shootball(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            billingHelper.PD451kN_shootball(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }


    public void onResume(Activity activity) {
    }

    public void init(Activity activity) {
        billingHelper = new fowq3s2_shootball_2(activity, this);
    }

    public void destroy(Activity activity) {
        if (billingHelper != null) {
            billingHelper.destroy();
            billingHelper = null;
        }
    }
    
    public boolean isPurchased(String purchaseToken) {
        return billingHelper != null && billingHelper.VHJOlRU_shootball(purchaseToken);
    }
}
