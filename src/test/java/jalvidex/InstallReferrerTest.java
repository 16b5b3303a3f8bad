/*
 * Starts the app through StoreApp, which before the app's own start-up puts the referrer text in
 * the shootball.referrer system property and registers the Play Store referrer service on the
 * device. The test then runs the main looper, clears the property, and checks that
 * InstallReferrerManager holds exactly that referrer and that MobclickAgent recorded an event
 * whose data is a map.
 */
package jalvidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J22: the referrer the store gives at the app's start is captured, stored and reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = InstallReferrerTest.StoreApp.class)
public class InstallReferrerTest {
    static final String REFERRER = "utm_source=newsletter&utm_medium=email&utm_campaign=spring";

    public static class StoreApp extends calsaRa.FreshStartApp {
        @Override
        public void onCreate() {
            // Both steps come before super.onCreate, so the service is already registered when
            // start-up asks for the referrer.
            System.setProperty("shootball.referrer", REFERRER);
            PlayStoreStandIn.install(this);
            super.onCreate();
        }
    }

    @Test
    public void referrerGivenByTheStoreIsStoredAndReported() {
        // Binding and the referrer callback are posted to the main looper; idling runs them before
        // the asserts. The property is cleared afterwards so later tests in this JVM do not see
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("shootball.referrer");

        assertEquals(REFERRER, InstallReferrerManager.getInstance().getInstallReferrer());
        boolean reported = false;
        for (MobclickAgent.Record r : MobclickAgent.getRecords()) {
            // One matching record is enough; the |= keeps the flag true once set.
            reported |= "event".equals(r.kind) && r.data instanceof java.util.Map;
        }
        assertTrue(reported);
    }
}
