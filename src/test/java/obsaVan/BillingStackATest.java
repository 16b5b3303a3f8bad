/*
 * Runs billing against a local StackAGameServer and the test BillingClient. Each test starts
 * MainActivity, initialises GameAdBridge and waits until the Play price reaches the engine through
 * UnityPlayer.sent, then drives purchases and consumption through GameAdBridge and reads the
 * server's log. The server's billing config and owned items are set once for the class, while
 * BillingClient is reset for every test. Because the login session outlives a test, a fresh login
 * is forced by closing the server's connections. await alternates idling the main looper with real
 * sleeps, so both main-thread work and network threads make progress.
 */
package obsaVan;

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

import org.json.JSONArray;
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

import gameserver.StackAGameServer;
import layaair.game.browser.ExportJavaFunction;
import solroVik.GameAdBridge;

/** Billing on stack A: Play stand-in plus the stand-in game server on 127.0.0.1, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BillingStackATest {
    // the JSON keys the app reads are hidden strings: these are the app's own values for them
    private static final String ORDER_KEY = ellaZo.ellaZo_2.ValriTro(new byte[]{5, 23, 14}, "");
    private static final String RESULT_TYPE = ellaZo.ellaZo_2.ValriTro(new byte[]{34, 14, 59, 40, 43, 102, 29, 53, 32, 29, 46, 50, 61, 19}, "");
    private static final String RESULT_KEY = ellaZo.ellaZo_2.ValriTro(new byte[]{10, 17, 9, 41, 29, 108, 32, 40, 52, 34}, "");
    private static final String STATUS_KEY = ellaZo.ellaZo_2.ValriTro(new byte[]{86, 30, 49, 45}, "");
    /**
     * One server for the whole class; it starts before any app start so the URL list the app
     * connects to can point at it.
     */
    private static StackAGameServer server;
    private ActivityController<MainActivity> activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StackAGameServer();
        // The billing config names a single product, vip. The items list holds one owned item,
        // box, with order order-a1, which ownedItemReachesTheEngineAndIsConsumedOnce expects to
        // reach the engine.
        server.billing = new JSONObject()
                .put("ZvCLkRV_shootball", new JSONArray().put(new JSONObject().put("U5IVOkz_shootball", "vip")));
        server.items = new JSONArray().put(new JSONObject().put("id", "box").put("xcmOSTx_shootball", 4102444800L)
                .put("cJoZLMn_shootball", "order-a1"));
        server.start();
        // Must be set before the first activity starts, since the app connects to these URLs.
        com.appsflyer.GameServers.urls = new String[]{server.url()};
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void startApp() throws Exception {
        BillingClient.reset();
        // The price $4.99 and the micros 4990000 here are the values later matched in the engine
        // messages.
        BillingClient.addSkuDetails(new SkuDetails("{\"productId\":\"vip\",\"type\":\"consumable\",\"price\":\"$4.99\","
                + "\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\"}"));
        Application app = ApplicationProvider.getApplicationContext();
        // Registers the ConnectivityManager under the name the network check asks for, so that
        // check gets an answer on this device.
        shadowOf(app).setSystemService("", app.getSystemService(ConnectivityManager.class));
        // UnityPlayer.sent is written from other threads, so it is cleared under its own lock, the
        // same lock engineGot reads under.
        synchronized (UnityPlayer.sent) {
            UnityPlayer.sent.clear();
        }
        // Sampled before the activity starts, so it reflects only a session left by an earlier
        // test.
        boolean loggedInBefore = selteMex.SessionManager.getInstance().isLoggedIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        GameAdBridge.init("{}");
        if (loggedInBefore) {
            // the session outlives a test: a new login queries the products for this test's billing client
            server.closeAll();
        }
        // The price showing up marks the point where login, the product query and the message to
        // the engine have all finished.
        await(() -> engineGot("\"uvEMRQH_shootball\":\"$4.99\""));
    }

    // J10: products from the login's config (one kind only), priced by Play, reach the engine; billing answers ready
    @Test
    public void pricesReachTheEngineAndBillingIsReady() {
        // Both the price string and the micro amount from the SkuDetails appear in the product
        // JSON sent to the engine.
        assertTrue(engineGot("{\"id\":\"vip\",\"uvEMRQH_shootball\":\"$4.99\",\"ElnoVo\":4990000"));
        assertTrue(GameAdBridge.isBillingInitSuccess());
        // The callback form answers through ExportJavaFunction; its last message must name the
        // callback id and end with (true).
        GameAdBridge.isBillingInitSuccessCallback("cb-a");
        assertTrue(ExportJavaFunction.sent.get(ExportJavaFunction.sent.size() - 1).contains("cb-a"));
        assertTrue(ExportJavaFunction.sent.get(ExportJavaFunction.sent.size() - 1).endsWith("(true)"));
    }

    // J11: unpaid by default; a purchase the test sets is consumed, its revenue reported and its receipt sent
    @Test
    public void purchaseEndsUnpaidUnlessSetAndThenItsReceiptGoesToTheServer() throws Exception {
        // The count is taken before the flow: with no purchase set the flow ends unpaid, a new
        // toast is the only sign, and no receipt field reaches the server.
        int toasts = ShadowToast.shownToastCount();
        GameAdBridge.launchBillingFlow("vip");
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(server.log.toString().contains("CiKdbnP_shootball"));

        // With a purchase set the flow completes. The signature sig-order-a2 in the server log
        // shows the receipt was sent, and AppsFlyerTracker records 4.99 USD with the order id.
        BillingClient.setPurchase(purchase("vip", "order-a2"));
        GameAdBridge.launchBillingFlow("vip");
        await(() -> server.log.toString().contains("\"CiKdbnP_shootball\":\"sig-order-a2\""));
        assertTrue(com.appsflyer.AppsFlyerTracker.getEvents().contains(" 4.99 USD order-a2"));
    }

    // J12: a receipt the server has not confirmed survives pause and resume and is sent again at the next login,
    // until the server's result drops it
    @Test
    public void pendingReceiptIsKeptAcrossPauseAndResumeUntilTheServerConfirms() throws Exception {
        BillingClient.setPurchase(purchase("vip", "order-a3"));
        GameAdBridge.launchBillingFlow("vip");
        // count sees only messages the server received, so 1 and then 2 shows the receipt went out
        // once per login.
        await(() -> count("sig-order-a3") == 1);
        // Pause and resume alone do not resend; relogin forces a new login, at which the pending
        // receipt goes out again.
        activity.pause().resume();
        relogin();
        await(() -> count("sig-order-a3") == 2);

        // The server pushes a result with status 200 for order-a3. The receipt should then be
        // dropped, so the next login sends nothing and the count stays at 2.
        server.push(new JSONObject().put("type", RESULT_TYPE)
                .put(RESULT_KEY, new JSONObject().put(STATUS_KEY, 200).put(ORDER_KEY, "order-a3")).toString());
        // Real time for the socket thread to deliver the push before the next login starts.
        Thread.sleep(1000);
        activity.pause().resume();
        relogin();
        Thread.sleep(500);
        assertEquals(2, count("sig-order-a3"));
    }

    // J12: owned items the engine must verify reach it; consuming one tells the server once
    @Test
    public void ownedItemReachesTheEngineAndIsConsumedOnce() throws Exception {
        assertTrue(engineGot("{\"id\":\"box\",\"orderId\":\"order-a1\"}"));
        GameAdBridge.consumeBillingIapPurchase("order-a1");
        // The first consume sends the order id once; the second call, after half a second of
        // looper time, must add no further message.
        await(() -> count("\"cJoZLMn_shootball\":\"order-a1\"") == 1);
        GameAdBridge.consumeBillingIapPurchase("order-a1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, count("\"cJoZLMn_shootball\":\"order-a1\""));

        // Destroying the activity ends billing, so isBillingInitSuccess turns false.
        activity.pause().stop().destroy();
        assertFalse(GameAdBridge.isBillingInitSuccess());
    }

    /**
     * Clears the engine messages so the price wait sees only the new login, then drops every
     * connection; the wait succeeds once the app has reconnected and logged in again.
     */
    private void relogin() throws Exception {
        synchronized (UnityPlayer.sent) {
            UnityPlayer.sent.clear();
        }
        // the app connects again by itself and logs in
        server.closeAll();
        await(() -> engineGot("\"uvEMRQH_shootball\":\"$4.99\""));
    }

    /**
     * Builds a purchased Purchase (purchaseState 1) whose order id appears under both orderId and
     * the app's own order key, signed as "sig-" plus the order: order-a3 gives sig-order-a3, the
     * text count looks for.
     */
    private static Purchase purchase(String sku, String order) throws Exception {
        return new Purchase(new JSONObject().put("productId", sku).put("orderId", order).put(ORDER_KEY, order)
                .put("purchaseToken", "tok-" + order).put("purchaseState", 1).toString(), "sig-" + order);
    }

    private static boolean engineGot(String text) {
        synchronized (UnityPlayer.sent) {
            return UnityPlayer.sent.toString().contains(text);
        }
    }

    /**
     * Only lines starting with "server <- " count, so replies that echo the same text are not
     * counted twice.
     */
    private static int count(String text) {
        int n = 0;
        for (String line : server.log) {
            if (line.startsWith("server <- ") && line.contains(text)) n++;
        }
        return n;
    }

    /**
     * Up to 300 rounds of 100 ms of looper time plus 20 ms of real sleep, about 30 s on the looper
     * and 6 s of wall time; the final assert fails the test if the condition never held.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
