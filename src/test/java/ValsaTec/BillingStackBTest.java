/*
 * Runs purchases against a local StackBGameServer and a BillingClient whose products and purchase
 * the test sets, with the app started as on a device. The server starts once with one product, id
 * 31, whose nested object names the SKU vip. Each test resets the billing client with vip priced
 * at $4.99, starts MainActivity, and waits until that price reaches the engine through
 * UnityPlayer.sent. Server log lines and AppsFlyer events show what the app sent and recorded.
 */
package ValsaTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.unity3d.player.UnityPlayer;
import com.velredex.shootball.MainActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import gameserver.StackBGameServer;
import solroVik.GameAdBridge;

/** Billing on stack B: Play stand-in plus the stand-in game server on 127.0.0.1, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BillingStackBTest {
    private static StackBGameServer server;
    private ActivityController<MainActivity> activity;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("shootball.stack", "B");
        server = new StackBGameServer();
        // Product 31 is the id the pre-order sends back, matched to the Play SKU vip through the
        // nested object.
        server.products.put(new JSONObject().put("id", 31).put("NDYftud_shootball", new JSONObject().put("U5IVOkz_shootball", "vip")));
        server.start();
        com.appsflyer.GameServers.urls = new String[]{server.url()};
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty("shootball.stack");
        server.shutdown();
    }

    @Before
    public void startApp() throws Exception {
        BillingClient.reset();
        // priceAmountMicros 4990000 is 4.99 in millionths, which the revenue event is expected to
        // show as " 4.99 USD".
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip\",\"type\":\"\",\"price\":\"$4.99\","
                + "\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\"}"));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setSystemService("", app.getSystemService(ConnectivityManager.class));
        // Read before the activity starts: an open socket means an earlier test's connection is
        // still up.
        boolean connectedBefore = !server.sockets.isEmpty();
        // Cleared under its own lock, so the price check below sees only this test's output.
        synchronized (UnityPlayer.sent) {
            UnityPlayer.sent.clear();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        GameAdBridge.init("{}");
        if (connectedBefore) {
            // the connection outlives a test: a fresh one queries the products for this test's billing client
            server.closeAll();
        }
        // The price comes from the billing client set just above, so seeing $4.99 shows that
        // products were queried for this test.
        await(() -> UnityPlayer.sent.toString().contains("\"uvEMRQH_shootball\":\"$4.99\""));
    }

    // J10: products from the server, priced by Play, reach the engine
    @Test
    public void pricesReachTheEngine() {
        assertTrue(UnityPlayer.sent.toString().contains("\"id\":\"vip\""));
    }

    // J11 + J12: pre-order, the Play flow (unpaid unless the test sets a purchase), receipt to verify, revenue, consume
    @Test
    public void purchaseIsPreOrderedVerifiedAndConsumed() throws Exception {
        // The count is taken first, so only a toast raised by this flow ends the wait.
        int toasts = ShadowToast.shownToastCount();
        GameAdBridge.launchBillingFlow("vip");
        // unpaid: the Play flow ends cancelled, no receipt goes out
        await(() -> ShadowToast.shownToastCount() > toasts);
        // The pre-order for product 31 must reach the server even though the flow then ends
        // unpaid.
        assertTrue(server.log.toString().contains("{\"NLDaz9j_shootball\":31}"));
        assertFalse(server.log.toString().contains("CiKdbnP_shootball"));

        // Now the flow returns purchase b2, so its signature sig-b2 must reach the server and
        // revenue must be logged with price, currency and order id.
        BillingClient.setPurchase(purchase("vip", "b2"));
        GameAdBridge.launchBillingFlow("vip");
        await(() -> server.log.toString().contains("\"CiKdbnP_shootball\":\"sig-b2\""));
        assertTrue(com.appsflyer.AppsFlyerTracker.getEvents().contains(" 4.99 USD b2"));

        // The id passed here must show up in the consume request the server receives.
        GameAdBridge.consumeBillingIapPurchase("5002");
        await(() -> server.log.toString().contains("{\"id\":5002}"));
    }

    // a refused pre-order starts no Play flow: nothing is bought
    @Test
    public void refusedPreOrderBuysNothing() throws Exception {
        BillingClient.setPurchase(purchase("vip", "b3"));
        // The server's next reply fails with 403, and the log shows that code; purchase b3, set
        // just above, must then never be sent.
        server.failNext = 403;
        GameAdBridge.launchBillingFlow("vip");
        await(() -> server.log.toString().contains("\"uYwJDxW_shootball\":403"));
        // One more second of fake time gives a wrongly started flow the chance to send its receipt
        // before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(server.log.toString().contains("sig-b3"));
        assertFalse(com.appsflyer.AppsFlyerTracker.getEvents().contains(" 4.99 USD b3"));
    }

    /**
     * Order id, token and signature all derive from order, so each test's purchase can be told
     * apart in the log: order b2 gives sig-b2 and tok-b2. purchaseState 1 is Play's purchased
     * state.
     */
    private static Purchase purchase(String sku, String order) throws Exception {
        return new Purchase(new JSONObject().put("productId", sku).put("orderId", order).put("purchaseToken", "tok-" + order)
                .put("purchaseState", 1).put("", "payload-" + order).toString(), "sig-" + order);
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Up to 300 rounds of 100 ms fake time plus a 20 ms real sleep, so about 30 s of app time.
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
