/*
 * Runs with FreshStartApp as the Application, so each test gets a new analytics tracker. It calls
 * the GameAdBridge entry points the engine uses and inspects what they leave: the tracker's
 * pending queue read by reflection, AppsFlyer events, MobclickAgent records, and the tracker's
 * worker handler. The tests treat message 1 on that handler as a flush request. Pausing the
 * worker's looper keeps that message queued so hasMessages can see it.
 */
package calsaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;
import com.velredex.shootball.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solroVik.GameAdBridge;
import standin.AnalyticsServer;

/** J19 engine events, the uploader's flush rules, J21 login record; from HBApplication's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshStartApp.class)
public class AnalyticsTest {

    /**
     * Runs only what is due on the main looper now, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<String> queuedPayloads() throws ReflectiveOperationException {
        List<String> payloads = new ArrayList<>();
        List<QueuedEvent> queue = (List<QueuedEvent>) FreshStartApp.trackerState("pendingEvents");
        // Copied under the queue's own lock, so events added from the tracker's threads can't
        // change the list mid-read.
        synchronized (queue) {
            for (QueuedEvent event : queue) {
                payloads.add(String.valueOf(event.getEvent().toJSONObject()));
            }
        }
        return payloads;
    }

    private static List<String> umeng() {
        List<String> records = new ArrayList<>();
        for (MobclickAgent.Record r : MobclickAgent.getRecords()) {
            records.add(r.toString());
        }
        return records;
    }

    @Test
    public void engineEventsReachAnalyticsAndTheirSdks() throws Exception {
        // The queue length before the calls, so only events added by this test are counted.
        int before = queuedPayloads().size();
        GameAdBridge.logEvent("level_up");
        GameAdBridge.logEventStatus("stage", "won");
        GameAdBridge.logEventNormal("shop", "{\"coins\":5}");
        Map<String, Object> bag = new HashMap<>();
        bag.put("gems", 3);
        GameAdBridge.logEventNormal("bag", bag);
        // An empty name: with the count of 4 below, it adds nothing to the queue.
        GameAdBridge.logEvent("");
        GameAdBridge.onEvent("open");
        GameAdBridge.onEvent("open", "menu");
        GameAdBridge.onEventMap("tap", "{\"button\":\"play\"}");
        GameAdBridge.onEventValue("score", "{}", 7);
        GameAdBridge.reportError("boom");
        GameAdBridge.logAppsFlyerEvent("af_level", "3", null);
        GameAdBridge.gameLog("text");
        // Lets work posted by the calls run before the queue and records are read.
        idle();

        // the four analytics events are queued for upload (their names are keyed by hidden strings, so only values show)
        List<String> all = queuedPayloads();
        List<String> queued = all.subList(before, all.size());
        // Four entries, from level_up, stage, shop and bag; the Umeng, error, AppsFlyer-only and
        // gameLog calls add none.
        assertEquals(4, queued.size());
        assertTrue(queued.toString().contains("won"));
        assertTrue(queued.toString().contains("\"coins\":5"));
        assertTrue(queued.toString().contains("\"gems\":3"));
        // logEvent and logEventStatus also reach AppsFlyer under their event names, and af_level
        // comes from the direct AppsFlyer call.
        assertTrue(com.appsflyer.AppsFlyerTracker.getEvents().containsAll(List.of("level_up", "stage", "af_level")));

        List<String> records = umeng();
        // Each record prints as kind, id, label or map, then value, with 0 when no value is given.
        assertTrue(records.contains("event open null 0"));
        assertTrue(records.contains("event open menu 0"));
        assertTrue(records.contains("event tap {button=play} 0"));
        assertTrue(records.contains("value score {} 7"));
        assertTrue(records.contains("error boom null 0"));
    }

    @Test
    public void flushIsAskedAtTheTenthEventEveryMinuteAndOnPause() throws Exception {
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        Handler worker = (Handler) FreshStartApp.trackerState("workHandler");
        // Paused so that a posted flush stays queued where hasMessages can see it, instead of
        // running at once.
        shadowOf(worker.getLooper()).pause();
        GameAdBridge.logEvent("start", true);
        // Any flush already asked for is removed, so the checks below see only flushes asked for
        // by e1 to e10.
        worker.removeMessages(1);

        for (int i = 1; i <= 9; i++) {
            GameAdBridge.logEvent("e" + i);
        }
        // Nine events ask for no flush; the tenth must.
        assertFalse(worker.hasMessages(1));
        GameAdBridge.logEvent("e10");
        assertTrue(worker.hasMessages(1));
        worker.removeMessages(1);

        // Moving the main looper's clock past a minute must post a flush on the worker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(worker.hasMessages(1));
        worker.removeMessages(1);

        // Pausing the activity must also ask for a flush.
        activity.pause();
        assertTrue(worker.hasMessages(1));
        shadowOf(worker.getLooper()).unPause();
    }

    @Test
    public void loginSuccessRecordsTheUserAndAsksForAFlush() throws Exception {
        // Its URL is passed as the second login argument, and finally shuts it down even when a
        // check fails.
        AnalyticsServer server = new AnalyticsServer().start();
        try {
            Handler worker = (Handler) FreshStartApp.trackerState("workHandler");
            shadowOf(worker.getLooper()).pause();
            worker.removeMessages(1);

            GameAdBridge.onLoginSuccess("42", server.url());
            idle();

            // The one argument "42" becomes both the numeric user id and the token string.
            assertEquals(42L, LoginRecord.getUserId());
            assertEquals("42", LoginRecord.getToken());
            // Umeng gets an event with an empty id, hence the two spaces, and the server URL as
            // its label.
            assertTrue(umeng().contains("event  " + server.url() + " 0"));
            assertTrue(worker.hasMessages(1));
            shadowOf(worker.getLooper()).unPause();
        } finally {
            server.shutdown();
        }
    }
}
