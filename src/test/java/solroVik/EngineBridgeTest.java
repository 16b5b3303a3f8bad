/*
 * Starts MainActivity with a recorder on two event types, then checks the engine side of
 * GameAdBridge. Lifecycle events reach the event dispatcher; init marks LifecycleTracker as
 * engine-ready with its version; responses sent before ready are held and sent once after the
 * handshake. Device queries answer directly or through ExportJavaFunction callbacks, and the store
 * page and notice dialog start view intents. Engine messages are read from UnityPlayer.sent and
 * callback answers from ExportJavaFunction.sent, both cleared before the activity starts.
 */
package solroVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.velredex.shootball.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import layaair.game.browser.ExportJavaFunction;

/** The engine side: lifecycle fan-out, handshake, the queue to the engine, device, store and notice. */
@RunWith(RobolectricTestRunner.class)
public class EngineBridgeTest {
    private ActivityController<MainActivity> controller;
    private final List<calbeNo.EventType> busEvents = new ArrayList<>();

    @Before
    public void start() {
        // The recorder keeps only the event type; busEvents is an instance field, so each test
        // starts with an empty list.
        calbeNo.EventHandler recorder = (type, data) -> busEvents.add(type);
        calbeNo.EventDispatcher.getInstance().subscribe(recorder, calbeNo.EventType.HvTkpGK_shootball);
        calbeNo.EventDispatcher.getInstance().subscribe(recorder, calbeNo.EventType.yxRQZHp_shootball);
        UnityPlayer.sent.clear();
        ExportJavaFunction.sent.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * One second of looper time, enough for posted work such as an init that continues after a
     * short delay.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void resumeAndPauseReachTheBusAndHandshakeMarksEngineReady() {
        // setup includes a resume, so the first type is already recorded; the second is checked
        // only after the pause.
        assertTrue(busEvents.contains(calbeNo.EventType.HvTkpGK_shootball));
        controller.pause();
        assertTrue(busEvents.contains(calbeNo.EventType.yxRQZHp_shootball));

        // The three-argument init carries engine version 3, which LifecycleTracker keeps.
        GameAdBridge.init("{}", 3, "{}");
        idle();
        assertTrue(LifecycleTracker.getInstance().engineReady);
        assertEquals(3, LifecycleTracker.getInstance().engineVersion);
    }

    @Test
    public void engineQueueHoldsUntilReadyThenSendsDirectly() {
        // Forcing not-ready makes onObjectResponse return false and hold the message instead of
        // sending it.
        LifecycleTracker.getInstance().engineReady = false;
        assertFalse(EventDispatcher.getInstance().onObjectResponse("early"));
        assertTrue(UnityPlayer.sent.isEmpty());

        GameAdBridge.init("{}");
        idle();
        // After init and idling, the held message goes out wrapped in parentheses.
        assertTrue(UnityPlayer.sent.toString().contains("(early)"));

        UnityPlayer.sent.clear();
        // Once ready, onObjectResponse returns true and sends at once, giving exactly one message.
        assertTrue(EventDispatcher.getInstance().onObjectResponse("late"));
        assertEquals(1, UnityPlayer.sent.size());

        // what was held is sent once: a later handshake does not send it again
        GameAdBridge.init("{}");
        idle();
        assertFalse(UnityPlayer.sent.toString().contains("(early)"));
    }

    @Test
    public void deviceAnswersDirectlyAndThroughCallbacks() {
        // The direct call returns the default locale's country.
        assertEquals(Locale.getDefault().getCountry(), GameAdBridge.countryCode());
        String language = GameAdBridge.countryLanguageCode();
        assertTrue(language, language.length() > 0);

        GameAdBridge.countryCodeCallback("cb1");
        GameAdBridge.isNetworkAvailableCallback("cb2");
        // Each callback answers with exactly one ExportJavaFunction message, in call order,
        // prefixed with "engine <- " and the callback id.
        assertEquals(2, ExportJavaFunction.sent.size());
        assertTrue(ExportJavaFunction.sent.get(0).startsWith("engine <- cb1."));
        // The callback's answer matches what the direct call returns.
        assertTrue(ExportJavaFunction.sent.get(1).endsWith("(" + GameAdBridge.isNetworkAvailable() + ")"));
    }

    @Test
    public void storePageAndNoticeDialogOpenTheirLinks() {
        GameAdBridge.openAppInPlay("com.example.game");
        idle();
        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Everything from the first "&" is cut, so only the market link with the package id is
        // compared.
        assertEquals("market://details?id=com.example.game", String.valueOf(store.getData()).replaceAll("&.*", ""));

        // With the engine not ready, showAlert shows no dialog; once it is ready the dialog shows
        // and its positive button opens the link.
        LifecycleTracker.getInstance().engineReady = false;
        JallaVio.SdkFacade.getInstance().showAlert("notice", false, "", "https://example.com/news");
        assertNull("no notice before the engine is ready", ShadowAlertDialog.getLatestAlertDialog());

        LifecycleTracker.getInstance().engineReady = true;
        JallaVio.SdkFacade.getInstance().showAlert("notice", false, "", "https://example.com/news");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The link passed to showAlert is the data of the view intent the button starts.
        assertEquals("https://example.com/news", String.valueOf(shadowOf(controller.get()).getNextStartedActivity().getData()));
    }
}
