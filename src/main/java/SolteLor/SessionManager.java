/*
 * Runs the stack B login session as a small state machine driven by the event bus. init subscribes
 * this singleton to the handshake event and the two socket-loss events, then starts
 * SocketConnection and ConnectionManager. connect or onEngineReady opens the socket, and the
 * CONNECTED event triggers login, which sends the stored token. A valid reply applies the server
 * time and the config before the state becomes logged in. Every state change goes through
 * setState, which publishes the new State on the bus; a socket close or failure marks the session
 * lost and disconnected.
 */
package SolteLor;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

import W0vq4fg_shootball.EventType;

/** The stack B session: opens the socket, logs in once the handshake is done and publishes its state on the bus. */
public class SessionManager implements W0vq4fg_shootball.EventHandler {

    public enum State {
        JP6YTh5_shootball, // disconnected
        ok9zfbb_shootball, // connecting
        YR0zFZu_shootball, // logging in
        OQDkW2U_shootball  // logged in
    }

    /** The login request. */
    public static class Login extends XatakX7_shootball.Request {
        public String token;
    }

    /**
     * Created lazily under the class lock by getInstance, so concurrent first calls still share
     * one object.
     */
    private static SessionManager instance;
    /**
     * Volatile because it is written from bus and reply callbacks and read by isLoggedIn and
     * getState without any lock.
     */
    private volatile State state = State.JP6YTh5_shootball;
    private volatile boolean lost = false;
    /**
     * Guarded by init's lock, so a second init call does not start SocketConnection or
     * ConnectionManager again.
     */
    private boolean initialized = false;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    // stack B start: bus subscriptions, the socket's protocol client and the reconnect supervisor
    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this, EventType.CONNECTED);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this, EventType.lz6gigl_shootball);
        W0vq4fg_shootball.EventDispatcher.getInstance().subscribe(this, EventType.qsX19N9_shootball);
        SocketConnection.getInstance().init();
        ConnectionManager.getInstance().init();
    }

    public boolean isLoggedIn() {
        return state == State.OQDkW2U_shootball;
    }

    public State getState() {
        return state;
    }

    // the connection was lost since the last login
    public boolean isLost() {
        return lost;
    }

    /**
     * Publishes connecting before the socket is asked to connect; login follows only when the bus
     * later delivers CONNECTED.
     */
    public void connect() {
        setState(State.ok9zfbb_shootball);
        SocketConnection.getInstance().connect();
    }

    // the engine is ready: connect unless a session is up or on its way
    public void onEngineReady() {
        init();
        // Acts only from disconnected, so calls made while connecting, logging in or logged in
        // never open a second socket.
        if (state == State.JP6YTh5_shootball) {
            connect();
        }
    }

    @Override
    public void onEvent(EventType type, Object data) {
        switch (type) {
            case CONNECTED:
                login();
                break;
            case lz6gigl_shootball:
            case qsX19N9_shootball:
                // Stays true until a successful onLogin clears it, so isLost still reports the
                // drop while the session reconnects and logs in.
                lost = true;
                setState(State.JP6YTh5_shootball);
                break;
            default:
        }
    }

    /**
     * The token comes from LoginRecord. If sendRequest returns false the state falls back to
     * disconnected without setting lost, and no reply will arrive.
     */
    private void login() {
        setState(State.YR0zFZu_shootball);
        Login request = new Login();
        request.token = calsaRa.LoginRecord.getToken();
        boolean sent = ralbeLix.ServerEvents.getInstance().sendRequest(ralnetia.ShootballConstants.CONN_LOGIN_HANDLER, request, new ixvoTix.ResponseListener() {
            @Override
            public void onResponse(XatakX7_shootball.Payload response) {
                onLogin(response.json);
            }
        }, false);
        if (!sent) {
            setState(State.JP6YTh5_shootball);
        }
    }

    private void onLogin(String json) {
        obneRia.AppConfig response = null;
        try {
            response = GsonHolder.getGson().fromJson(json, obneRia.AppConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A Gson failure leaves response null and lands here, as do a non-zero code and a reply
        // without data. The raw text is reported and the session goes disconnected, with lost left
        // as it was.
        if (response == null || response.uYwJDxW_shootball != 0 || response.data == null) {
            com.appsflyer.UmengReporter.reportError(json);
            setState(State.JP6YTh5_shootball);
            return;
        }
        // A timestamp of 0 or below counts as absent, and the server time is then left unchanged.
        if (response.data.timestamp > 0) {
            ralbeLix.ConnectionManager.getInstance().setServerTime(response.data.timestamp);
        }
        briveTro.ConfigManager.getInstance().applyResponse(response);
        briveTro.ConfigManager.getInstance().saveConfigFromJson(json);
        if (response.data.settings != null) {
            try {
                // The settings are read twice from the same text, typed by Gson and raw by
                // org.json. optJSONObject gives null when settings is not an object, and any
                // exception here is only printed and does not stop the login.
                JSONObject settings = new JSONObject(json).getJSONObject("data").optJSONObject("settings");
                briveTro.NetOptController.getInstance().updateConfig(response.data.settings, settings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The only place lost is cleared, and only after the config has been applied.
        lost = false;
        setState(State.OQDkW2U_shootball);
    }

    /**
     * Publishes on every call, even when the state does not change, and the bus runs the handlers
     * on this same thread before setState returns.
     */
    private void setState(State next) {
        state = next;
        W0vq4fg_shootball.EventDispatcher.getInstance().publish(EventType.xG0FeTU_shootball, next);
    }
}
