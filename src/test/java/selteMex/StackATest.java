/*
 * Runs the app's socket session against a local StackAGameServer whose clock runs one day ahead.
 * Each test starts MainActivity, initialises GameAdBridge and waits for login, while a listener
 * records every session state the event dispatcher publishes into states. Tests then make the
 * server refuse, close or answer with errors, and check reconnect timing, the URL race, replies
 * reaching the engine through UnityPlayer.sent and calls reaching the server log. await moves the
 * main looper's clock 100 ms per round, while awaitReal keeps it still so no timer fires while
 * network threads work.
 */
package selteMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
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

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import aldeTro.Selector;
import aldeTro.WebSocketCall;
import gameserver.StackAGameServer;
import layaair.game.browser.ExportJavaFunction;
import okhttp3.Response;
import solroVik.GameAdBridge;

/** Stack A against the stand-in game server on 127.0.0.1, from the app's start and the engine's calls. */
@RunWith(RobolectricTestRunner.class)
public class StackATest {
    /**
     * One day in milliseconds; the server's clock runs ahead by this much so
     * serverTimeComesFromTheServer can tell server time from device time.
     */
    private static final long CLOCK_OFFSET_MS = 86_400_000L;
    private static StackAGameServer server;
    /**
     * Appended from whichever thread publishes a state, so a copy-on-write list lets tests read it
     * while it grows.
     */
    private static final List<Object> states = new CopyOnWriteArrayList<>();
    private static final calbeNo.EventHandler stateListener = new calbeNo.EventHandler() {
        @Override
        public void onEvent(calbeNo.EventType type, Object data) {
            states.add(data);
        }
    };
    private static boolean first = true;
    private ActivityController<MainActivity> activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StackAGameServer();
        server.clockOffsetMs = CLOCK_OFFSET_MS;
        server.start();
        com.appsflyer.GameServers.urls = new String[]{server.url()};
        // earlier tests of this JVM may have built the socket's URLs from another list: build them again
        ShootballSocket.getInstance().setFallbackHost(null);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void startAppAndLogIn() throws Exception {
        // the network check asks for the service by a hidden name ("" at run time): the device answers it here
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setSystemService("", app.getSystemService(ConnectivityManager.class));
        calbeNo.EventDispatcher.getInstance().subscribe(stateListener, calbeNo.EventType.KoUjTTU_shootball);
        SessionManager session = SessionManager.getInstance();
        // a test class that ran before may have left the session on its way to a list without this server
        boolean leftOver = first && session.getState() != SessionManager.State.stANkMw_shootball;
        first = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        GameAdBridge.init("{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the engine's init goes on after 10 ms
        if (leftOver) {
            // Called only for a leftover session and only after the activity has started, so it
            // reconnects using the URLs rebuilt in startServer.
            session.connect();
        }
        await(() -> session.isLoggedIn());
    }

    @Test
    public void connectsAndLogsInFromTheEngineStart() throws Exception {
        assertTrue(server.log.toString(), server.log.toString().contains("\"token\""));
        assertTrue(ShootballSocket.getInstance().getUrl().startsWith(server.url()));
    }

    @Test
    public void urlRaceKeepsTheFirstThatOpensAndLearnsItsWeight() throws Exception {
        // A second server that refuses every connection, so its URL can only lose the race.
        StackAGameServer refusing = new StackAGameServer();
        refusing.refuse = true;
        refusing.start();
        final String bad = refusing.url() + "race";
        final String good = server.url() + "race";
        final List<WebSocketCall> winners = new CopyOnWriteArrayList<>();
        try {
            // onAllFailed is left empty: the test waits only for winners and fails through await
            // if none appears.
            Selector.getInstance().select(new String[]{bad, good}, new Selector.Callback() {
                @Override
                public void onSuccess(WebSocketCall request, Response response) {
                    winners.add(request);
                }

                @Override
                public void onAllFailed() {
                }
            });
            // Also needing a request at the refusing server ensures both URLs were tried, not just
            // the good one.
            await(() -> !winners.isEmpty() && refusing.server.getRequestCount() > 0);
            assertEquals(good, winners.get(0).getUrl());
            // The saved weights are keyed by URL; once the bad URL has an entry, its failure has
            // been recorded, and the good URL's weights must then sum higher.
            await(() -> weights().has(bad));
            assertTrue(sum(weights().getJSONArray(good)) > sum(weights().getJSONArray(bad)));
        } finally {
            // Every winner is recycled even when an assert fails.
            for (WebSocketCall winner : winners) {
                winner.recycle();
            }
            refusing.shutdown();
        }
    }

    @Test
    public void reconnectBackOffDoublesWhileTheServerRefuses() throws Exception {
        // With refusal on and every connection closed, each reconnect attempt fails and the
        // session ends in stANkMw_shootball again.
        server.refuse = true;
        try {
            server.closeAll();
            // For each delay of 1000, 2000 and 4000 ms, the looper moves to 100 ms short of it and
            // no request may arrive; the last 100 ms must bring one.
            for (long delay : new long[]{1000, 2000, 4000}) {
                awaitReal(() -> states.get(states.size() - 1) == SessionManager.State.stANkMw_shootball);
                final int failures = count(SessionManager.State.stANkMw_shootball);
                final int requests = server.server.getRequestCount();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 100));
                // The real sleep gives a request sent too early time to reach the server before
                // the count is compared.
                Thread.sleep(200);
                assertEquals(requests, server.server.getRequestCount());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                awaitReal(() -> server.server.getRequestCount() > requests);
                // Waiting for one more failure state makes the next round start after this attempt
                // failed, which is when the doubled delay is scheduled.
                awaitReal(() -> count(SessionManager.State.stANkMw_shootball) > failures);
            }
        } finally {
            // Refusal is turned off in finally so a failed assert does not leave later tests
            // unable to connect.
            server.refuse = false;
        }
        // await moves the looper up to 50 s in 100 ms steps, enough for the next doubled delay to
        // pass and the retry to log in.
        await(() -> SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void resumeReconnectsAtOnceAfterALostConnection() throws Exception {
        server.refuse = true;
        server.closeAll();
        awaitReal(() -> states.get(states.size() - 1) == SessionManager.State.stANkMw_shootball);
        assertTrue(SessionManager.getInstance().isLost());
        server.refuse = false;
        final int requests = server.server.getRequestCount();
        // awaitReal keeps the clock still, so the new request can only come from the resume and
        // not from the back-off timer.
        activity.pause().resume();
        // no clock moved: the back-off's retry has not come yet
        awaitReal(() -> server.server.getRequestCount() > requests);
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertFalse(SessionManager.getInstance().isLost());
    }

    @Test
    public void loginReplyWithAnErrorLeavesTheSessionOutAndItTriesAgain() throws Exception {
        // The wait relies on server.error returning to null after its one use and on a later login
        // succeeding.
        server.error = "try later";
        states.clear();
        server.closeAll();
        await(() -> server.error == null && SessionManager.getInstance().isLoggedIn());
        // The order shows the session went back to stANkMw_shootball after first entering
        // xs85Qqx_shootball, and a count of two means that state was entered once for the failed
        // reply and once for the retry.
        assertTrue(states.indexOf(SessionManager.State.xs85Qqx_shootball) < states.lastIndexOf(SessionManager.State.stANkMw_shootball));
        assertEquals(2, count(SessionManager.State.xs85Qqx_shootball));
    }

    @Test
    public void serverTimeComesFromTheServer() throws Exception {
        // Expected server time is device time plus the one-day offset; 5 s of tolerance covers the
        // delay between the server's reading and this one, while plain device time would be off by
        // 86,400,000 ms.
        long expected = System.currentTimeMillis() + CLOCK_OFFSET_MS;
        assertTrue(Math.abs(GameAdBridge.serverTimeMillisLong() - expected) < 5_000L);
        GameAdBridge.serverTimeMillisLongCallback("cb");
        String answer = ExportJavaFunction.sent.get(ExportJavaFunction.sent.size() - 1);
        // The answer ends in (<millis>); the digits between the last "(" and the final character
        // are parsed, so "cb.x(123)" gives 123.
        long answered = Long.parseLong(answer.substring(answer.lastIndexOf('(') + 1, answer.length() - 1));
        assertTrue(answer, Math.abs(answered - expected) < 5_000L);
    }

    @Test
    public void itemsReplyReachesTheEngineAndTheOtherGameDataCallsReachTheServer() throws Exception {
        // The request key comes from the same helper the app uses; ids 1 and 2 are expected back
        // as item1 and item2.
        String key = ellaZo.ellaZo_2.ValriTro(new byte[]{5, 11, 87, 86, 61, 13, 2, 23}, "");
        GameAdBridge.pMaxGetConfig(new JSONObject().put(key, new JSONArray().put(1).put(2)).toString());
        await(() -> UnityPlayer.sent.toString().contains("item2"));
        String toEngine = lastSent("item2");
        // lastSent picks the newest engine message holding item2, which must also hold item1 and
        // an elapsed value of 60 from the server's reply.
        assertTrue(toEngine, toEngine.contains("item1") && toEngine.contains("\"elapsed\":60"));

        GameAdBridge.pMaxCreate(3, "ad1", "pos1");
        GameAdBridge.stuffCreate(2, "unit9");
        GameAdBridge.restorePurchases();
        GameAdBridge.orderHistory("[{\"id\":5,\"title\":\"gold\",\"type\":\"x\"}]");
        GameAdBridge.updateOrderState("{\"id\":9,\"name\":\"silver\"}");
        // Only the last call's payload, silver, is awaited; the test relies on the calls being
        // sent in order, so the earlier ones are logged by then.
        await(() -> server.log.toString().contains("silver"));
        String log = server.log.toString();
        assertTrue(log, log.contains("\"PIQ2TU5_shootball\":3") && log.contains("pos1"));
        assertTrue(log, log.contains("\"LypFKHP_shootball\":\"unit9\""));
        // restorePurchases is expected to reach the server as "all":1.
        assertTrue(log, log.contains("\"all\":1"));
        assertTrue(log, log.contains("\"abjnqNb_shootball\":[{\"id\":5,\"title\":\"gold\""));
    }

    @Test
    public void replyWithAnErrorReachesNoOneAndTheNextOneDoes() throws Exception {
        String key = ellaZo.ellaZo_2.ValriTro(new byte[]{5, 11, 87, 86, 61, 13, 2, 23}, "");
        // The drop count is taken before the error reply and compared at the end.
        int drops = count(SessionManager.State.stANkMw_shootball);
        server.error = "no such item";
        GameAdBridge.pMaxGetConfig(new JSONObject().put(key, new JSONArray().put(7)).toString());
        await(() -> server.log.toString().contains("no such item"));
        // The request for id 8 must be answered; the error reply for id 7 must never reach the
        // engine.
        GameAdBridge.pMaxGetConfig(new JSONObject().put(key, new JSONArray().put(8)).toString());
        await(() -> UnityPlayer.sent.toString().contains("item8"));
        assertFalse(UnityPlayer.sent.toString().contains("item7"));
        // the error reply did not cost the connection
        assertEquals(drops, count(SessionManager.State.stANkMw_shootball));
    }

    @Test
    public void remoteConfigComesWithTheLogin() {
        // Values come from the config the server sends with the login; keys it lacks return the
        // caller's defaults, 7 and "x".
        assertTrue(GameAdBridge.getEnableFunc("feature"));
        assertTrue(GameAdBridge.getBooleanValue("feature", false));
        assertEquals(3f, GameAdBridge.getNumberValue("level", 0f), 0f);
        assertEquals("Cup", GameAdBridge.getStringValue("title", ""));
        assertEquals(7f, GameAdBridge.getNumberValue("unknown", 7f), 0f);
        assertEquals("x", GameAdBridge.getStringValue("unknown", "x"));
        assertEquals("US", GameAdBridge.ipCountryCode());
    }

    @Test
    public void networkOptimisationTurnsOnWithTheLogin() {
        // The login also switches on network optimisation, in both NetOptCtrl and SdkFacade, with
        // a threshold of 50.
        assertTrue(NetOptCtrl.getInstance().isEnabled());
        assertTrue(JallaVio.SdkFacade.getInstance().isNetOptEnabled());
        assertEquals(50f, JallaVio.SdkFacade.getInstance().getThreshold(), 0f);
    }

    /**
     * Reads the saved URL weights as JSON; nothing saved gives an empty object, so has() finds no
     * URL.
     */
    private static JSONObject weights() throws Exception {
        String saved = EvroNo.AppUtils.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
        return new JSONObject(saved.isEmpty() ? "{}" : saved);
    }

    /**
     * Adds up a URL's weight entries so two URLs can be compared by a single number.
     */
    private static int sum(JSONArray weights) throws Exception {
        int total = 0;
        for (int i = 0; i < weights.length(); i++) {
            total += weights.getInt(i);
        }
        return total;
    }

    /**
     * Scans from the newest message backwards under the list's lock and returns "" when none
     * matches.
     */
    private static String lastSent(String part) {
        synchronized (UnityPlayer.sent) {
            for (int i = UnityPlayer.sent.size() - 1; i >= 0; i--) {
                if (UnityPlayer.sent.get(i).contains(part)) return UnityPlayer.sent.get(i);
            }
        }
        return "";
    }

    /**
     * Compares by reference, which fits the SessionManager.State constants stored in states; the
     * result is how often that state was published.
     */
    private static int count(Object state) {
        int n = 0;
        for (Object s : states) {
            if (s == state) n++;
        }
        return n;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        await(condition, 100);
    }

    // waits on the network without moving the main looper's clock
    private static void awaitReal(Callable<Boolean> condition) throws Exception {
        await(condition, 0);
    }

    /**
     * Up to 500 rounds of one clock step plus 20 ms of real sleep: with a 100 ms step that is 50 s
     * of looper time, and with 0 the looper only runs what is already due.
     */
    private static void await(Callable<Boolean> condition, long clockStepMs) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs));
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
