package com.velredex.shootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;


import com.unity3d.player.UnityPlayer;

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
    public void appStartsActivityRunsAndHandshakeReleasesWhatWasQueued() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HBApplication);
        assertTrue(HBApplication.getAppContext() instanceof HBApplication);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(LifecycleTracker.getInstance().started);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals("the loading overlay shows on the first resume", 2, content.getChildCount());
        controller.pause().resume();
        assertEquals("and only then", 2, content.getChildCount());

        // the engine is not ready yet: the message is held back
        assertFalse(solroVik.ValriTro_2.w4UZo0n_shootball().ZvCLkRV_shootball("queued-ad-7"));
        assertFalse(UnityPlayer.sent.toString().contains("queued-ad-7"));

        GameAdBridge.init("{}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(UnityPlayer.sent.toString().contains("queued-ad-7"));
        assertEquals("the handshake dismisses the overlay", 1, content.getChildCount());

        controller.pause().stop().destroy();
    }
}
