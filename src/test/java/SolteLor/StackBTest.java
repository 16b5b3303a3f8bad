/*
 * Drives the app against a local StackBGameServer under Robolectric. The server starts once per
 * class with its clock a day ahead, and GameServers.urls points at it. Before each test,
 * MainActivity is launched, GameAdBridge.init is called, and the test waits until SessionManager
 * reports a login. A bus subscriber collects every published session state into states, which the
 * tests read as a timeline. The socket works on real threads while timers run on the main looper's
 * fake clock, so await both advances that clock and sleeps, while awaitReal only sleeps.
 */
package SolteLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.velredex.shootball.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import gameserver.StackBGameServer;
import solroVik.GameAdBridge;

/** Stack B against the stand-in game server on 127.0.0.1, from the app's start and the engine's calls. */
@RunWith(RobolectricTestRunner.class)
public class StackBTest {
    private static StackBGameServer server;
    /**
     * Static and copy-on-write because the bus handler adds from whatever thread publishes while
     * the test thread reads; tests clear it when they need a clean timeline.
     */
    private static final List<Object> states = new CopyOnWriteArrayList<>();
    private static final List<Object> pushes = new CopyOnWriteArrayList<>();
    private static final W0vq4fg_shootball.EventHandler stateListener = new W0vq4fg_shootball.EventHandler() {
        @Override
        public void onEvent(W0vq4fg_shootball.EventType type, Object data) {
            states.add(data);
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("shootball.stack", "B");
        server = new StackBGameServer();
        // One day in milliseconds (24 × 3600 × 1000); serverTimeComesFromTheLogin expects this
        // offset back from the bridge.
        server.clockOffsetMs = 86_400_000L;
        server.start();
        // Set before any activity starts, so the connection made in each test's setup goes to this
        // server.
        com.appsflyer.GameServers.urls = new String[]{server.url()};
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Cleared so that test classes run later in the same JVM don't inherit stack B.
        System.clearProperty("shootball.stack");
        server.shutdown();
    }

    @Before
    public void startAppAndLogIn() throws Exception {
        // the network check asks for the service by a hidden name ("" at run time): the device answers it here
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setSystemService("", app.getSystemService(ConnectivityManager.class));
        // Subscribed before the activity starts, so the first states of the login are caught. A
        // bus keeps one delivery per subscriber and type (see EventBusTest), so subscribing again
        // in every setup adds no duplicates.
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(stateListener, W0vq4fg_shootball.EventType.xG0FeTU_shootball);
        Robolectric.buildActivity(MainActivity.class).setup();
        GameAdBridge.init("{}");
        // One second of fake time lets the startup work posted to the main looper run before the
        // wait on the login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void connectsWithHandshakeHeartbeatAndLoginAndPublishesTheState() throws Exception {
        // a fresh connection within this test (a heartbeat due at a test's end is dropped with its looper)
        states.clear();
        final int from = server.log.size();
        // Dropping every socket makes the client reconnect, so the handshake ack and heartbeat
        // checked below belong to this test's connection.
        server.closeAll();
        // Only the log lines added after from count, so entries from earlier connections can't
        // satisfy the check.
        await(() -> server.log.subList(from, server.log.size()).contains("server <- heartbeat"));
        assertTrue(server.log.subList(from, server.log.size()).contains("server <- handshake ack"));
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertTrue(states.contains(SessionManager.State.ok9zfbb_shootball));
        assertTrue(states.contains(SessionManager.State.YR0zFZu_shootball));
        // The other two states may appear anywhere in the timeline, but the timeline must end on
        // this one.
        assertEquals(SessionManager.State.OQDkW2U_shootball, states.get(states.size() - 1));
    }

    @Test
    public void reconnectBackOffDoublesWhileTheServerRefuses() throws Exception {
        // While refuse is set every reconnect fails; the finally block clears it even when an
        // assertion fails, so later tests can connect.
        server.refuse = true;
        try {
            states.clear();
            server.closeAll();
            // The expected wait before each new attempt, doubling each time: 1000, then 2000, then
            // 4000 ms.
            for (long delay : new long[]{1000, 2000, 4000}) {
                // A real-time wait: moving the fake clock here could fire the pending retry before
                // the attempt count is taken.
                awaitReal(() -> !states.isEmpty() && states.get(states.size() - 1) == SessionManager.State.JP6YTh5_shootball);
                final int attempts = count(SessionManager.State.ok9zfbb_shootball);
                String seen = states + " at " + android.os.SystemClock.uptimeMillis();
                // Up to 100 ms before the delay, no new attempt may start, and the real 200 ms
                // sleep gives an early one time to show. For 2000, the clock moves 1900 ms and the
                // count must stay the same.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay - 100));
                Thread.sleep(200);
                assertEquals(seen, attempts, count(SessionManager.State.ok9zfbb_shootball));
                // The last 100 ms reach the full delay, so the next attempt must now follow.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                awaitReal(() -> count(SessionManager.State.ok9zfbb_shootball) > attempts);
            }
            // The attempt made after the 4000 ms wait must also fail back to the same waiting
            // state.
            awaitReal(() -> states.get(states.size() - 1) == SessionManager.State.JP6YTh5_shootball);
        } finally {
            server.refuse = false;
        }
        // With refuse cleared, the pending retry reconnects, and the next test starts logged in.
        await(() -> SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void requestGetsItsReplyAndPushReachesTheBus() throws Exception {
        final List<String> replies = new CopyOnWriteArrayList<>();
        gXIns0S_shootball.ConsumeOrder request = new gXIns0S_shootball.ConsumeOrder();
        request.id = 42;
        // The call must return true, and the reply the server sends for this request must echo id
        // 42 back.
        assertTrue(ralbeLix.ServerEvents.getInstance().sendRequest("", request, new ixvoTix.ResponseListener() {
            @Override
            public void onResponse(XatakX7_shootball.Payload response) {
                replies.add(response.json);
            }
        }));
        await(() -> !replies.isEmpty());
        assertTrue(replies.get(0), replies.get(0).contains("\"id\":42"));

        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(new W0vq4fg_shootball.EventHandler() {
            @Override
            public void onEvent(W0vq4fg_shootball.EventType type, Object data) {
                XatakX7_shootball.Payload push = (XatakX7_shootball.Payload) data;
                pushes.add(push.path + " " + push.json);
            }
        }, W0vq4fg_shootball.EventType.DCwnDrC_shootball);
        // The pushed payload must reach the bus with its route as path, compared as "path json".
        String route = ralnetia.ShootballConstants.NOTIFY_UPDATE_USER_IAP;
        server.push(route, "{\"status\":3,\"id\":5}");
        await(() -> pushes.contains(route + " {\"status\":3,\"id\":5}"));
    }

    @Test
    public void serverTimeComesFromTheLogin() {
        // The bridge's server time must follow the server's clock, a day ahead, within one minute
        // to allow for the test's own run time.
        long expected = System.currentTimeMillis() + 86_400_000L;
        assertTrue(Math.abs(GameAdBridge.serverTimeMillisLong() - expected) < 60_000L);
    }

    @Test
    public void gameDataRepliesReachTheEngineAsJsonAndAnErrorCarriesItsMessage() throws Exception {
        GameAdBridge.pMaxGetConfig("{}");
        GameAdBridge.restorePurchases();
        GameAdBridge.stuffCreate(2, "");
        // Each reply reaches UnityPlayer.sent; the wait ends once all three strings appear there,
        // in any order.
        await(() -> UnityPlayer.sent.toString().contains("empty value")
                && UnityPlayer.sent.toString().contains("final")
                && UnityPlayer.sent.toString().contains("\"id\":7"));
    }

    @Test
    public void remoteConfigAndNetworkOptimisationComeWithTheLogin() {
        // No wait is needed here: setup has already waited for the login that these values come
        // with.
        assertTrue(GameAdBridge.getEnableFunc("feature"));
        // a number 1 counts as on
        assertTrue(GameAdBridge.getBooleanValue("on", false));
        assertEquals(3f, GameAdBridge.getNumberValue("level", 0f), 0f);
        assertTrue(briveTro.NetOptController.getInstance().isEnabled());
    }

    private static int count(Object state) {
        int n = 0;
        for (Object s : states) {
            // Compared by identity, which holds for the enum constants that the handler collects.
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

    private static void await(Callable<Boolean> condition, long clockStepMs) throws Exception {
        // At most 500 rounds, each with a fake-clock step and a 20 ms real sleep, about 10 s of
        // real time; on failure the final assert prints the state timeline and the uptime.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs));
            Thread.sleep(20);
        }
        assertTrue(states + " at " + android.os.SystemClock.uptimeMillis(), condition.call());
    }
}
