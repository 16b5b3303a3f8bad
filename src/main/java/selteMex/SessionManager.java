/*
 * Drives the stack A session as a four-state machine on the event bus. onEngineReady calls init,
 * which subscribes only once, and connects when the session is disconnected. nIC5bfD_shootball
 * then triggers login, a hLdecuS_shootball reply received while logging in completes it, and
 * C2bAjK8_shootball or TTlE1JU_shootball drop the session back to disconnected. Every transition
 * goes through setState, which publishes the new state. A successful login feeds the reply to the
 * config, app-info and net-opt holders before the login event goes out.
 */
package selteMex;

import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import org.json.JSONObject;

import calbeNo.EventType;

/** The stack A session: opens the socket, logs in once it is open and publishes its state on the bus. */
public class SessionManager implements calbeNo.EventHandler {

    public enum State {
        stANkMw_shootball, // disconnected
        cDPi8uC_shootball, // connecting
        xs85Qqx_shootball, // logging in
        wkweRDp_shootball  // logged in
    }

    private static SessionManager instance;
    /**
     * Both fields are volatile so that threads reading isLoggedIn, getState or isLost see the
     * latest write without taking the lock.
     */
    private volatile State state = State.stANkMw_shootball;
    private volatile boolean lost = false;
    private boolean started = false;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    // stack A start: bus subscriptions, the reconnect supervisor and the managers that read the server's messages
    public synchronized void init() {
        // onEngineReady calls init every time, so this flag keeps the handler from subscribing to
        // the bus again and keeps the three managers from being initialised more than once.
        if (started) return;
        started = true;
        calbeNo.EventDispatcher bus = calbeNo.EventDispatcher.getInstance();
        bus.subscribe(this, EventType.nIC5bfD_shootball);
        bus.subscribe(this, EventType.hLdecuS_shootball);
        bus.subscribe(this, EventType.C2bAjK8_shootball);
        bus.subscribe(this, EventType.TTlE1JU_shootball);
        VideoAdManager.getInstance().init();
        obsaVan.ServerTimeSync.getInstance().init();
        obsaVan.ShootballManager.getInstance().init();
    }

    public boolean isLoggedIn() {
        return state == State.wkweRDp_shootball;
    }

    public State getState() {
        return state;
    }

    // the connection was lost since the last login
    public boolean isLost() {
        return lost;
    }

    public void connect() {
        setState(State.cDPi8uC_shootball);
        ShootballSocket.getInstance().connect();
    }

    // the engine is ready: connect unless a session is up or on its way
    public void onEngineReady() {
        init();
        // Any other state (connecting, logging in or logged in) leaves the session alone, so
        // repeated engine-ready calls open at most one connection.
        if (state == State.stANkMw_shootball) {
            connect();
        }
    }

    @Override
    public void onEvent(EventType type, Object data) {
        switch (type) {
            case nIC5bfD_shootball:
                login();
                break;
            case hLdecuS_shootball:
                // A reply in any other state is ignored, for example one that arrives after a
                // failure event has already reset the state to disconnected.
                if (state == State.xs85Qqx_shootball) {
                    onLogin(((FivWWBX_shootball.IncomingMessage) data).json);
                }
                break;
            case C2bAjK8_shootball:
            case TTlE1JU_shootball:
                // Both failure events are handled alike; this method starts no reconnect itself,
                // and lost stays true until onLogin succeeds.
                lost = true;
                setState(State.stANkMw_shootball);
                break;
            default:
        }
    }

    private void login() {
        setState(State.xs85Qqx_shootball);
        dalvaTra.Shootball request = new dalvaTra.Shootball();
        // The request carries the stored token, the debug flag and the device's brand, model and
        // OS release.
        request.data.token = calsaRa.LoginRecord.getToken();
        request.data.debug = EvroNo.AppInfo.isDebug(AppHolder.getContext());
        request.data.device.brand = Build.BRAND;
        request.data.device.model = Build.MODEL;
        request.data.device.osVersion = Build.VERSION.RELEASE;
        // not sent only when a newer connect has taken the socket over: that one decides the state
        ShootballSocket.getInstance().sendMessage(request);
    }

    private void onLogin(String json) {
        teldaVel.AssetResponse response = null;
        try {
            response = GsonHolder.getGson().fromJson(json, teldaVel.AssetResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure, a non-empty z8G9cH4_shootball or missing data all count as a failed
        // login; the state returns to disconnected and lost keeps its earlier value.
        if (response == null || !TextUtils.isEmpty(response.z8G9cH4_shootball) || response.data == null) {
            setState(State.stANkMw_shootball);
            return;
        }
        // The config is applied and the raw JSON saved before setState publishes the logged-in
        // state, so state listeners already see the new config.
        calroTix.ConfigManager.getInstance().handleResponse(response);
        calroTix.ConfigManager.getInstance().saveConfigJson(json);
        calroTix.AppInfoHolder.getInstance().setAppInfo(response.data);
        if (response.data.timing != null) {
            try {
                // The timing block is read again as raw JSON next to the parsed object, so
                // NetOptManager can see which keys were actually present; if this fails, it is
                // printed and the login still completes.
                JSONObject timing = new JSONObject(json).getJSONObject("data").optJSONObject("timing");
                calroTix.NetOptManager.getInstance().applyConfig(response.data.timing, timing);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        lost = false;
        setState(State.wkweRDp_shootball);
        // Published after the state event, so subscribers to bkMLUBZ_shootball already see
        // isLoggedIn return true.
        calbeNo.EventDispatcher.getInstance().publish(EventType.bkMLUBZ_shootball, null);
    }

    private void setState(State next) {
        // state is written before the publish, so a handler that calls getState during the event
        // sees next.
        state = next;
        calbeNo.EventDispatcher.getInstance().publish(EventType.KoUjTTU_shootball, next);
    }
}
