/*
 * Drives reconnection through SessionManager.connect: init subscribes to four dispatcher events
 * and records the current network state, and onEvent routes each event to a session, network or
 * connect handler. After a failing session state, retries wait a delay that doubles with each
 * failure up to 60 seconds. That delay shares retryRunnable and the failure counters with
 * resetRetry. pauseFor blocks both scheduling and connecting until resumeRunnable clears the
 * pause, resets the backoff and tries again. Every runnable is posted to a main-looper Handler, so
 * retries and resumes run on the main thread.
 */
package selteMex;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppHolder;

import calsaRa.Analytics;

/**
 * Keeps the game socket connected: reconnects on network changes and retries failed connections with backoff.
 */
public class VideoAdManager implements calbeNo.EventHandler {

    private static VideoAdManager instance;
    /**
     * Network type and connectivity seen at the last init or network event; onNetworkChanged
     * compares against them and onResume reads networkConnected.
     */
    private int lastNetworkType;
    private boolean networkConnected;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean retryScheduled = false;
    private int failureCount = 0;
    /**
     * Seconds before the next retry; starts at 1 and grows only inside scheduleRetry.
     */
    private int retryDelaySeconds = 1;
    /**
     * Non-zero means paused; resumeRunnable, the wkweRDp_shootball state and pauseFor(0) are what
     * set it back to 0.
     */
    private int pauseSeconds;
    Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };
    Runnable resumeRunnable = new Runnable() {
        @Override
        public void run() {
            pauseSeconds = 0;
            resetRetry();
            tryConnect();
        }
    };

    /**
     * Created lazily on first call; init must still be called once so the instance subscribes to
     * events and reads the network state.
     */
    public static VideoAdManager getInstance() {
        if (instance == null)
            instance = new VideoAdManager();
        return instance;
    }

    public void init() {
        calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.jJxJglZ_shootball);
        calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.KoUjTTU_shootball);
        calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.HvTkpGK_shootball);
        calbeNo.EventDispatcher.getInstance().subscribe(this, calbeNo.EventType.yxRQZHp_shootball);

        networkConnected = EvroNo.DeviceInfo.isNetworkConnected(AppHolder.getContext());
        lastNetworkType = EvroNo.DeviceInfo.getNetworkType(AppHolder.getContext());

        resetRetry();
    }

    public void resetRetry() {
        // Cancels a pending retry so an old backoff delay cannot fire after the counters are
        // cleared.
        mHandler.removeCallbacks(retryRunnable);
        retryScheduled = false;
        failureCount = 0;
        retryDelaySeconds = 1;
    }

    @Override
    public void onEvent(calbeNo.EventType message, Object param) {
        switch (message) {
            case KoUjTTU_shootball:
                handleSessionState((SessionManager.State) param);
                break;

            case jJxJglZ_shootball:
                onNetworkChanged((Boolean) param);
                break;

            case HvTkpGK_shootball:
                checkAndConnect();
                break;

            case yxRQZHp_shootball:
                onPause();
                break;
        }
    }

    private void onPause() {
    }

    private void checkAndConnect() {
        // Connects only when the session is not logged in.
        if (SessionManager.getInstance().isLoggedIn() == false) {
            tryConnect();
        }
    }

    private void handleSessionState(SessionManager.State state) {
        switch (state) {
            case wkweRDp_shootball:
                resetRetry();
                pauseSeconds = 0;
                break;

            case stANkMw_shootball:
                if (obsaVan.ShootballConfig.getInstance().isFeatureThreeEnabled()) {
                    Analytics.setEnabled(false);
                }

                scheduleRetry();
                break;
        }
    }

    private void scheduleRetry() {
        // While paused no retry is queued and the failure count does not grow.
        if (isPaused()) return;

        SessionManager.State state = SessionManager.getInstance().getState();

        switch (state) {
            // These three states get no retry; any other state counts as one more failure.
            case wkweRDp_shootball:
            case cDPi8uC_shootball:
            case xs85Qqx_shootball:
                break;

            default:
                // Exponential backoff, capped at 60 seconds
                failureCount++;
                // Successive failures wait 1, 2, 4, 8, 16 and 32 seconds, then 64 is capped to 60,
                // and every later failure stays at 60.
                if (failureCount > 1) {
                    retryDelaySeconds = retryDelaySeconds * 2;
                    if (retryDelaySeconds > 60)
                        retryDelaySeconds = 60;
                }

                // Replaces any pending retry so only one is ever queued.
                mHandler.removeCallbacks(retryRunnable);
                mHandler.postDelayed(retryRunnable, retryDelaySeconds * 1000);
                break;

        }

    }

    private void tryConnect() {
        if (isPaused()) return;

        // Skips connecting in the background or while offline; a later network change, resume or
        // event tries again.
        if (AppHolder.foreground && EvroNo.DeviceInfo.isNetworkConnected(AppHolder.getContext())) {
            // Make sure it won't fire again after connect
            mHandler.removeCallbacks(retryRunnable);
            SessionManager.getInstance().connect();
        }
    }

    private void onNetworkChanged(boolean isNetworkConnected) {
        int networkType = EvroNo.DeviceInfo.getNetworkType(AppHolder.getContext());
        // Reconnects only while online and when connectivity just came back, the network type
        // changed, or the session is lost; for example, switching from one connected network type
        // to another triggers it.
        if (isNetworkConnected && (isNetworkConnected != networkConnected
                || networkType != lastNetworkType ||
                SessionManager.getInstance().isLost())) {
            resetRetry();
            tryConnect();
        }

        networkConnected = isNetworkConnected;
        lastNetworkType = EvroNo.DeviceInfo.getNetworkType(AppHolder.getContext());
    }

    public void pauseFor(int seconds) {
        pauseSeconds = seconds;
        mHandler.removeCallbacks(resumeRunnable);
        // Each call restarts the pause window, and only the latest resumeRunnable stays queued.
        mHandler.postDelayed(resumeRunnable, pauseSeconds * 1000);
    }

    boolean isPaused() {
        return pauseSeconds != 0;
    }

    public void onResume() {
        // Uses the stored flag rather than a fresh check, but tryConnect still checks foreground
        // state and live connectivity.
        if (networkConnected) {
            resetRetry();
            tryConnect();
        }
    }
}
