/*
 * Starts MainActivity in an app that begins fresh, advances the main looper five seconds, then
 * counts MobclickAgent records of kind value that are at least 5000 ms. It expects none before the
 * pause, at least one after the pause, and more after the stop, so pause and stop each add their
 * own timing report.
 */
package renriTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.MobclickAgent;
import com.velredex.shootball.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** J20: the session tracker HBApplication starts reports the screen time at pause and the session length at stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = calsaRa.FreshStartApp.class)
public class SessionTrackingTest {

    /**
     * Counting only from the threshold keeps shorter times, such as reports made during setup, out
     * of the count.
     */
    private static int timeReports(long atLeastMs) {
        int n = 0;
        for (MobclickAgent.Record r : MobclickAgent.getRecords()) {
            if ("value".equals(r.kind) && r.value >= atLeastMs) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void screenTimeAtPauseAndSessionLengthAtStop() {
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        // Five seconds of looper time make any screen time reported from here on reach the 5000 ms
        // threshold; nothing may reach it before the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, timeReports(5000));

        activity.pause();
        int atPause = timeReports(5000);
        assertTrue(atPause >= 1);

        activity.stop();
        // Strictly more than at the pause: the stop adds a report of at least 5000 ms on top of
        // the pause's.
        assertTrue(timeReports(5000) > atPause);
    }
}
