/*
 * Drives Billing against the BillingClient stub through init, product query, a cancelled and a
 * paid flow, and restore. Every callback is recorded in order by Recorder, so each stage is
 * checked as one list.
 */
package synoNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayBillingTest {

    /**
     * Records each callback as a short string so a whole sequence compares in one assertEquals. A
     * purchase keeps only its signature, and purchaseJson keeps only whether the JSON holds
     * order-1.
     */
    static class Recorder implements BillingCallback {
        final List<String> calls = new ArrayList<>();

        public void onReady() { calls.add("ready"); }
        public void onError(int errorCode) { calls.add("error " + errorCode); }
        public void onPurchase(String json, String signature) { calls.add("purchase " + signature); }
        public void onPurchaseJson(String json) { calls.add("purchaseJson " + json.contains("order-1")); }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * purchase("vip", "order-1") gives the token tok-order-1 and the signature sig-order-1; the
     * token ties later consume and acknowledge calls to this purchase.
     */
    private static Purchase purchase(String sku, String order) throws Exception {
        return new Purchase("{\"productId\":\"" + sku + "\",\"orderId\":\"" + order + "\",\"purchaseToken\":\"tok-" + order
                + "\",\"purchaseState\":1}", "sig-" + order);
    }

    // Products of the acknowledged type are acknowledged and stay owned; the others are consumed once.
    @Test
    public void acknowledgeOrConsumeByTypeAndRestoreRedeliversOnlyTheOwned() throws Exception {
        // The store's lists are static, so they are cleared first to keep other tests' products
        // and purchases out.
        BillingClient.reset();
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip\",\"type\":\"\",\"price\":\"$4.99\","
                + "\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\"}"));
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"gems\",\"type\":\"consumable\",\"price\":\"$0.99\","
                + "\"priceAmountMicros\":990000,\"priceCurrencyCode\":\"USD\"}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();

        Billing.init(activity, recorder);
        idle();
        Billing.querySkus(new String[]{"gems"}, new String[]{"vip"});
        idle();
        // Neither init nor the product query produces any callback.
        assertEquals("[]", recorder.calls.toString());
        // with both kinds queried, both answers mark the subscription side (the hidden type names are equal): never ready
        assertFalse(Billing.isBillingInitSuccess());
        assertEquals("$4.99", Billing.getPrice("vip"));
        assertEquals(990000L, Billing.getPriceAmountMicros("gems"));

        // unpaid: the flow is cancelled, nothing is bought; an unknown product starts no flow
        Billing.launchBillingFlow("vip");
        // No details are registered for "unknown", so no flow and no callback follow.
        Billing.launchBillingFlow("unknown");
        idle();
        // The one error comes from the vip flow, which ends cancelled because no purchase was set
        // for it.
        assertEquals("[error 1]", recorder.calls.toString());
        // False while vip has not been bought; the same call turns true after the paid flow below.
        assertFalse(Billing.VHJOlRU_shootball("vip"));

        // Each setPurchase serves only the next flow for its product, and is removed when that
        // flow runs.
        BillingClient.setPurchase(purchase("vip", "order-1"));
        Billing.launchBillingFlow("vip");
        BillingClient.setPurchase(purchase("gems", "order-2"));
        Billing.launchBillingFlow("gems");
        idle();
        // vip is delivered through onPurchaseJson and gems through onPurchase with its signature;
        // both error 0 entries come before either delivery.
        assertEquals("[error 1, error 0, error 0, purchaseJson true, purchase sig-order-2]", recorder.calls.toString());
        assertTrue(Billing.VHJOlRU_shootball("vip"));
        // revenue goes to the tracker (the event name is hidden: "")
        assertTrue(com.appsflyer.AppsFlyerTracker.getEvents().containsAll(Arrays.asList(" 4.99 USD order-1", " 0.99 USD order-2")));

        // Cleared so that only the restore's callbacks are compared.
        recorder.calls.clear();
        // The stub returns the whole owned list for either type, so both queries find vip, which
        // stays owned; gems was consumed and is removed from that list.
        Billing.queryPurchases();
        idle();
        // both history queries (their type names are hidden) re-deliver the kept purchase; the consumed one is gone
        assertEquals("[error 0, error 0, purchaseJson true, purchaseJson true]", recorder.calls.toString());
    }
}
