/*
 * Resets static state by reflection before HBApplication.onCreate runs, and lets tests read
 * private fields of the analytics tracker that onCreate builds.
 */
package calsaRa;

import com.umeng.analytics.MobclickAgent;
import com.velredex.shootball.HBApplication;

import java.lang.reflect.Field;

/**
 * HBApplication started as in a new process: Robolectric keeps static state from test to test, so the analytics
 * tracker and the session tracker made for an earlier test's Application are dropped first, and the Umeng records.
 */
public class FreshStartApp extends HBApplication {
    @Override
    public void onCreate() {
        // Cleared before super.onCreate(), so the reset can't undo what onCreate sets up.
        reset(Analytics.class, "tracker", null);
        reset(renriTia.ActivityTracker.class, "isInit", false);
        MobclickAgent.clearRecords();
        super.onCreate();
    }

    /**
     * Static fields only, since set(null, ...) needs no instance; a missing field or a failed
     * access becomes an IllegalStateException that fails the app's start and so the test.
     */
    private static void reset(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // the running tracker's own state (private fields)
    static Object trackerState(String name) throws ReflectiveOperationException {
        Field field = Analytics.class.getDeclaredField("tracker");
        field.setAccessible(true);
        Object tracker = field.get(null);
        Field state = tracker.getClass().getDeclaredField(name);
        state.setAccessible(true);
        return state.get(tracker);
    }
}
