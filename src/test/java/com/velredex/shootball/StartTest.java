/*
 * Checks the app's start under Robolectric. The running Application must be HBApplication and
 * expose itself through getAppContext, and setting up MainActivity must mark LifecycleTracker as
 * started. The overlay added to the content view on the first resume must go away once
 * GameAdBridge.init has run and a second of fake time lets the handshake finish.
 */
package com.velredex.shootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import solroVik.GameAdBridge;
import solroVik.LifecycleTracker;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsActivityRunsAndHandshakeDismissesTheOverlay() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HBApplication);
        assertTrue(HBApplication.getAppContext() instanceof HBApplication);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(LifecycleTracker.getInstance().started);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Two children: the content and the overlay on top of it.
        assertEquals("the loading overlay shows on the first resume", 2, content.getChildCount());
        controller.pause().resume();
        // A second resume must not add another overlay, so the count stays at 2.
        assertEquals("and only then", 2, content.getChildCount());

        GameAdBridge.init("{}");
        // One second on the main looper lets the work posted by init, and the handshake, complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the handshake dismisses the overlay", 1, content.getChildCount());

        // Taken through its full lifecycle so the activity ends within this test.
        controller.pause().stop().destroy();
    }
}
