/*
 * Checks the engine's ad calls from GameAdBridge through the ad managers to the mediation SDKs and
 * back to the engine, which Engine records. Every test builds MainActivity, installs Engine as
 * delegate and initialises the bridge. settle() advances the main looper by only 100 ms, so
 * retries scheduled seconds ahead stay pending until pass() moves the clock on. Ad unit ids,
 * failure counters, net-opt and config settings are static and shared across tests, so any test
 * that changes them restores them in finally or in stop().
 */
package zenraVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.StandInNetwork;
import com.appsflyer.GsonHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.velredex.shootball.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.game.browser.ExportJavaFunction;
import solroVik.GameAdBridge;

/** The engine's ad calls (solroVik.GameAdBridge) through the ad managers to the MAX and misc-mediation stand-ins, and back. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * A new controller per test; stop() takes it through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private final Engine engine = new Engine();

    /** The engine glue, noting which callback each message came from. */
    static class Engine extends melveVio.UnityBridge {
        final List<String> got = new ArrayList<>();
        public void onRewardedVideoAdShown(String p) { got.add("rewardedShown " + p); super.onRewardedVideoAdShown(p); }
        public void onRewardedVideoAdClicked(String p) { got.add("rewardedClick " + p); super.onRewardedVideoAdClicked(p); }
        public void onRewardedVideoAdRewarded(String p) { got.add("reward " + p); super.onRewardedVideoAdRewarded(p); }
        public void onRewardedVideoAdClosed(String p) { got.add("rewardedClosed " + p); super.onRewardedVideoAdClosed(p); }
        public void onInterstitialAdShown(String p) { got.add("interstitialShown " + p); super.onInterstitialAdShown(p); }
        public void onInterstitialAdClosed(String p) { got.add("interstitialClosed " + p); super.onInterstitialAdClosed(p); }
        public void onBannerAdShown(String p) { got.add("bannerShown"); super.onBannerAdShown(p); }
        public void onBannerAdClosed(String p) { got.add("bannerClosed"); super.onBannerAdClosed(p); }
    }

    @BeforeClass
    public static void keys() {
        // Set once before any test builds the Activity.
        System.setProperty("shootball.devkeys", "{\"af\":\"test-dev-key\"}");
    }

    @Before
    public void start() {
        // Unit ids are set before the Activity is built, so the managers started with it see them.
        AdUnitIds.rewardUnitId = "reward-unit";
        AdUnitIds.interstitialUnitId = "interstitial-unit";
        AdUnitIds.bannerUnitId = "banner-unit";
        // Clicks are off unless a test turns them on, so most expected sequences have no click
        // entry.
        StandInNetwork.userClicks = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The delegate is installed after setup() and before init, so callbacks from init onward
        // reach this test's Engine.
        solroVik.EventDispatcher.getInstance().setDelegate(engine);
        GameAdBridge.init("{}");
        settle();
    }

    @After
    public void stop() {
        GameAdBridge.dismissBannerAd(); // the banner manager keeps its reloaded view for the next Activity
        settle();
        // Reset only after the dismiss and its reload have run, so no pending no-fill carries into
        // the next test.
        StandInNetwork.failNextLoads = 0;
        System.clearProperty("shootball.misc");
        controller.pause().stop().destroy();
    }

    // runs what is due now, no retry timers
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Breadth-first search from the decor view; the list grows while it is walked. A null tag
     * matches any view of the type, and null is returned when nothing matches.
     */
    private View find(Class<?> type, Object tag) {
        List<View> views = new ArrayList<>(Arrays.asList(controller.get().getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (type.isInstance(view) && (tag == null || tag.equals(view.getTag()))) return view;
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return null;
    }

    @Test
    public void rewardedShowsThroughMaxAndEachStepReachesTheEngine() {
        // With clicks on, the sequence includes a click between shown and reward.
        StandInNetwork.userClicks = true;
        assertTrue(GameAdBridge.hasRewardedVideoAd("pos1"));
        GameAdBridge.rewardedAdBtnExposure("pos1");
        GameAdBridge.showRewardedVideoAd("pos1");
        settle();
        assertEquals(Arrays.asList("rewardedShown pos1", "rewardedClick pos1", "reward pos1", "rewardedClosed pos1"), engine.got);

        // the ad reloads after it closed; the callback form answers, then shows
        engine.got.clear();
        // The callback form answers the engine at once, before settle(), by sending a message that
        // starts with the callback name and ends with (true).
        GameAdBridge.showRewardedVideoAdCallback("cb", "pos2");
        assertTrue(ExportJavaFunction.sent.get(ExportJavaFunction.sent.size() - 1).startsWith("engine <- cb."));
        assertTrue(ExportJavaFunction.sent.get(ExportJavaFunction.sent.size() - 1).endsWith("(true)"));
        settle();
        // The reward itself arrives only after the looper runs.
        assertTrue(engine.got.toString(), engine.got.contains("reward pos2"));
    }

    @Test
    public void withoutARewardedAdTheInterstitialStandsInAndStillGrantsTheReward() {
        StandInNetwork.failNextLoads = 1; // the rewarded ad's reload after this show gets no fill
        // This first show uses the loaded rewarded ad, and its reload gets no fill.
        GameAdBridge.showRewardedVideoAd("first");
        settle();
        engine.got.clear();
        // The rewarded manager has nothing loaded, yet the bridge reports an ad, because the
        // interstitial can serve in its place.
        assertFalse(RewardedVideoManager.getInstance().hasRewardedVideo("pos"));
        assertTrue(GameAdBridge.hasRewardedVideoAd("pos"));

        GameAdBridge.showRewardedVideoAd("pos");
        settle();
        // The reward and the rewarded close fall between the interstitial's shown and closed.
        assertEquals(Arrays.asList("interstitialShown pos", "reward pos", "rewardedClosed pos", "interstitialClosed pos"), engine.got);
    }

    @Test
    public void netOptSwitchesTheRewardedUnitAndAFailedLoadIsRetriedWithGrowingDelays() {
        AdUnitIds.netOptRewardUnitId = "netopt-reward-unit";
        // Timeline: the load at 0 s fails; the retry at 1 s fails; the next retry waits 2 s and so
        // runs at 3 s with no failures left. The checks fall at about 1.1 s, 2.1 s and 3.1 s.
        StandInNetwork.failNextLoads = 2;
        NetOptCtrl.getInstance().setNetOptConfig("{\"mode\":\"fast\"}", "user");
        try {
            settle();
            assertFalse(RewardedVideoManager.getInstance().hasRewardedVideo("pos"));
            pass(1); // 1st retry after 1 s: no fill again
            assertFalse(RewardedVideoManager.getInstance().hasRewardedVideo("pos"));
            pass(1); // the 2nd waits 2 s
            assertFalse(RewardedVideoManager.getInstance().hasRewardedVideo("pos"));
            pass(1);
            assertTrue(RewardedVideoManager.getInstance().hasRewardedVideo("pos"));
            // The loaded unit is the net-opt one, which shows that the fast mode switched units.
            assertEquals("loaded", StandInNetwork.states.get("netopt-reward-unit"));
        } finally {
            // Restores both static settings even when an assertion failed.
            NetOptCtrl.getInstance().setNetOptConfig("", "user");
            AdUnitIds.netOptRewardUnitId = "";
        }
    }

    @Test
    public void dailyCapIsKeptInPrefsUntilANewDay() {
        prilaZo.RewardedVideoAdapter ad = new prilaZo.RewardedVideoAdapter(controller.get().getApplication(), "capped");
        // A limit of one show per day for the "capped" adapter.
        ad.setTotalLimit(1);
        assertTrue(ad.canShowAd());
        ad.showVideoAd("pos");
        settle();
        assertFalse(ad.canShowAd());

        // A second adapter with the same name reads the count kept in prefs, so it is limited even
        // though its video is ready.
        prilaZo.RewardedVideoAdapter sameNextLaunch = new prilaZo.RewardedVideoAdapter(controller.get().getApplication(), "capped");
        sameNextLaunch.setTotalLimit(1);
        settle();
        assertTrue(sameNextLaunch.isVideoReady());
        assertTrue(sameNextLaunch.isLimited());
        // onNewDay clears the count, so the same adapter may show again.
        sameNextLaunch.onNewDay();
        assertTrue(sameNextLaunch.canShowAd());
    }

    private static void minimumInterval(int seconds) {
        // Sends the interval in seconds as a config response, parsed by Gson into AssetResponse
        // just as a server reply would be.
        calroTix.ConfigManager.getInstance().handleResponse(GsonHolder.getGson().fromJson(
                "{\"data\":{\"rcDG8Dt_shootball\":{\"ga7hkEu_shootball\":{\"xXrsehN_shootball\":" + seconds + "}}}}",
                teldaVel.AssetResponse.class));
    }

    @Test
    public void interstitialShowsOnceWithinTheConfiguredInterval() {
        assertTrue(GameAdBridge.hasInterstitialAd("i1"));
        StandInNetwork.failNextLoads = 1; // the reload after this show gets no fill; its retry waits 1 s
        GameAdBridge.showInterstitialAd("i1");
        settle();
        assertEquals(Arrays.asList("interstitialShown i1", "interstitialClosed i1"), engine.got);
        // i2 has no ad yet because the reload after the show got no fill.
        assertFalse(GameAdBridge.hasInterstitialAd("i2"));
        // The retry one second later loads it.
        pass(1);

        // With a 60 s interval, a show right after the first one is skipped, so the engine still
        // has only the two messages from the first show.
        minimumInterval(60);
        try {
            assertTrue("reloaded", GameAdBridge.hasInterstitialAd("i2"));
            GameAdBridge.showInterstitialAd("i2");
            settle();
            assertEquals(2, engine.got.size());
        } finally {
            // Back to 0 so later tests can show interstitials back to back.
            minimumInterval(0);
        }
    }

    @Test
    public void interstitialIsSkippedWhenTheProbabilityMisses() {
        teldaVel.NetOptResponse.NetConfig netOpt = new teldaVel.NetOptResponse.NetConfig();
        // With this NetConfig field at 0, the show produces no engine callback at all.
        netOpt.YGMXmHN_shootball = 0;
        calroTix.NetOptManager.getInstance().netConfig = netOpt;
        try {
            GameAdBridge.showInterstitialAd("i3");
            settle();
            assertTrue(engine.got.isEmpty());
        } finally {
            // The manager's config is reset to null so later tests are not affected.
            calroTix.NetOptManager.getInstance().netConfig = null;
        }
    }

    @Test
    public void bannerIsAddedToTheActivityAndRemovedAgain() {
        GameAdBridge.showBannerAd(0);
        settle();
        // The banner view is found by its class anywhere in the Activity's window.
        View banner = find(MaxAdView.class, null);
        assertNotNull(banner);
        assertTrue(engine.got.contains("bannerShown"));

        GameAdBridge.dismissBannerAd();
        settle();
        assertNull(find(MaxAdView.class, null));
        assertTrue(engine.got.contains("bannerClosed"));
    }

    @Test
    public void aBannerThatGotNoFillIsLoadedAgainByTheNextShow() {
        StandInNetwork.failNextLoads = 1;
        GameAdBridge.dismissBannerAd(); // recycles the banner and loads a new one: no fill
        settle();
        // This show finds no loaded banner, so nothing is added, but it starts a new load that
        // succeeds.
        GameAdBridge.showBannerAd(0);
        settle();
        assertNull(find(MaxAdView.class, null));

        // The second show finds the banner that loaded meanwhile.
        GameAdBridge.showBannerAd(0);
        settle();
        assertNotNull(find(MaxAdView.class, null));
        assertTrue(engine.got.contains("bannerShown"));
    }

    @Test
    public void iconAndInteractiveAdsGoThroughTheMiscSdkWhileItsFlagIsOn() {
        GameAdBridge.okSpinLoadIconAd("icon1");
        settle();
        assertTrue(GameAdBridge.okSpinIsIconReady("icon1"));
        // The icon view is tagged with its id, which is how find() locates it.
        GameAdBridge.okSpinShowIconAd("icon1", 10, 20, 64, 64);
        settle();
        assertNotNull(find(View.class, "icon1"));
        GameAdBridge.okSpinHideIconAd("icon1");
        settle();
        assertNull(find(View.class, "icon1"));

        // Turning the flag off makes the icon not ready even though it loaded; stop() clears the
        // property.
        System.setProperty("shootball.misc", "false");
        assertFalse(GameAdBridge.okSpinIsIconReady("icon1"));

        // The debugger opens as an alert dialog on the Activity.
        GameAdBridge.showMediationDebugger();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void adImpressionsAndRevenueReachAnalyticsAndAppsFlyer() throws Exception {
        List<Object> analytics = new ArrayList<>();
        // Replaces Analytics' static tracker with a proxy that records the second argument of
        // every addEvent call.
        Field field = calsaRa.Analytics.class.getDeclaredField("tracker");
        field.setAccessible(true);
        Object real = field.get(null);
        field.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{calsaRa.Tracker.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("addEvent")) analytics.add(args[1]);
                    return null;
                }));
        // The tracker's event list is shared, so the count is taken before the show and compared
        // against afterwards.
        int appsFlyer = com.appsflyer.AppsFlyerTracker.getEvents().size();
        try {
            GameAdBridge.showInterstitialAd("i4");
            settle();
        } finally {
            // Restored in finally so a failing show does not leave the proxy in place for other
            // tests.
            field.set(null, real);
        }
        // Only AppInfo arguments are counted; other events are ignored.
        long revenues = analytics.stream().filter(e -> e instanceof WelneRex.AppInfo).count();
        assertEquals("displayed, revenue, hidden", 3, revenues);
        // each of the three reports is an event and, its type being the hidden revenue type, a revenue record
        assertEquals(appsFlyer + 6, com.appsflyer.AppsFlyerTracker.getEvents().size());
    }
}
