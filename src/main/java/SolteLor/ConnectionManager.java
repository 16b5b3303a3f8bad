/*
 * Turns dispatched session-state and network events into calls to SessionManager.connect(). init()
 * subscribes to four event types and records the connectivity and network type that
 * onNetworkChanged later compares against. After a JP6YTh5_shootball state, retries are posted on
 * the main-thread handler with growing delays. resetBackoff clears pending retries and counters. A
 * nonzero delaySeconds from setDelay blocks both retries and connects until delayRunnable fires.
 */
package SolteLor;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppHolder;

import calsaRa.Analytics;

public class ConnectionManager implements W0vq4fg_shootball.EventHandler {

    private static ConnectionManager instance;
    private boolean hasConnectivity;
    private int lastNetworkType;
    /**
     * Bound to the main looper, so mRunnable and delayRunnable always run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean pending = false;
    private int attempts = 0;
    private int backoffSeconds = 1;
    private int delaySeconds;

    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    public void init() {
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this, W0vq4fg_shootball.EventType.oV5NQv8_shootball);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this, W0vq4fg_shootball.EventType.xG0FeTU_shootball);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this, W0vq4fg_shootball.EventType.VzWccR0_shootball);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this, W0vq4fg_shootball.EventType.wK2T5BH_shootball);

        hasConnectivity = EvroNo.DeviceInfo.isNetworkConnected(AppHolder.getContext());
        lastNetworkType = EvroNo.DeviceInfo.getNetworkType(AppHolder.getContext());
        resetBackoff();
    }

    public void resetBackoff() {
        // Cancels any retry already posted, so an old delay cannot fire after the counters
        // restart.
        mHandler.removeCallbacks(mRunnable);
        pending = false;
        attempts = 0;
        backoffSeconds = 1;
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            // Must be cleared first, because tryConnect returns early while delaySeconds is
            // nonzero.
            delaySeconds = 0;
            resetBackoff();
            tryConnect();
        }
    };

    @Override
    public void onEvent(W0vq4fg_shootball.EventType event, Object o) {
        switch (event) {
            case xG0FeTU_shootball:
                handleStateChange((SessionManager.State) o);
                break;
            case oV5NQv8_shootball:
                onNetworkChanged((Boolean) o);
                break;
            case wK2T5BH_shootball:
                onIdle();
                break;
            case VzWccR0_shootball:
                reconnectIfNeeded();
                break;
            default:
        }
    }

    private void reconnectIfNeeded() {
        // A logged-in session needs no reconnect; only a logged-out one reaches tryConnect.
        if (SessionManager.getInstance().isLoggedIn()) {
            return;
        }
        tryConnect();
    }

    private void handleStateChange(SessionManager.State status) {
        // Only two states act here; any other state is ignored.
        switch (status) {
            case OQDkW2U_shootball:
                resetBackoff();
                delaySeconds = 0;
                break;
            case JP6YTh5_shootball:
                if (obsaVan.ShootballConfig.getInstance().isFeatureThreeEnabled()) {
                    Analytics.setEnabled(false);
                }
                scheduleRetry();
                break;
        }
    }

    private void scheduleRetry() {
        if (isDelayed()) {
            return;
        }
        // Re-reads the state, so no retry is queued once the session is in one of the three states
        // below.
        SessionManager.State status = SessionManager.getInstance().getState();
        switch (status) {
            case OQDkW2U_shootball:
            case ok9zfbb_shootball:
            case YR0zFZu_shootball:
                break;
            default: {
                // Exponential backoff, capped at 60 seconds
                attempts += 1;
                // The first attempt keeps 1 second and later ones double it, so attempts 1 to 7
                // wait 1, 2, 4, 8, 16, 32, then 60 instead of 64 seconds.
                if (attempts > 1) {
                    backoffSeconds *= 2;
                    if (backoffSeconds > 60) {
                        backoffSeconds = 60;
                    }
                }
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, backoffSeconds * 1000);
            }
        }
    }

    private void tryConnect() {
        if (isDelayed()) {
            return;
        }
        // Connects only while the app is in the foreground and a network is reported; otherwise
        // the call does nothing.
        if (AppHolder.foreground && EvroNo.DeviceInfo.isNetworkConnected(AppHolder.getContext())) {
            mHandler.removeCallbacks(mRunnable);
            SessionManager.getInstance().connect();
        }
    }

    private void onIdle() {

    }

    private void onNetworkChanged(boolean connected) {
        int newNetwork = EvroNo.DeviceInfo.getNetworkType(AppHolder.getContext());
        // Acts only on a connected event that differs from the last one: connectivity just
        // returned, the network type changed, or the session reports isLost(). Repeated identical
        // connected events do nothing.
        if (connected && (connected != hasConnectivity ||
                        newNetwork != lastNetworkType ||
                        SessionManager.getInstance().isLost())
        ) {
            resetBackoff();
            tryConnect();
        }
        hasConnectivity = connected;
        lastNetworkType = EvroNo.DeviceInfo.getNetworkType(AppHolder.getContext());
    }


    /**
     * Example: setDelay(30) blocks connecting for 30 seconds, then delayRunnable clears the delay,
     * resets backoff and connects; a second call restarts the wait.
     */
    public void setDelay(int i) {
        delaySeconds = i;
        mHandler.removeCallbacks(delayRunnable);
        mHandler.postDelayed(delayRunnable, delaySeconds * 1000);
    }

    boolean isDelayed() {
        return delaySeconds != 0;
    }

    public void forceReconnect() {
        // Uses the connectivity cached by init or the last network event, not a fresh query.
        if (hasConnectivity) {
            resetBackoff();
            tryConnect();
        }
    }
}
