/*
 * Wraps one OkHttp WebSocket and serves both as its listener and as a WebSocket facade, so callers
 * can hold the wrapper in place of the raw socket. The constructor opens the connection at once
 * through one shared client. Each callback updates state and forwards to whichever listener is
 * current, passing the wrapper instead of the raw socket. setListener moves an already open socket
 * to a new consumer, and recycle silences it and closes it.
 */
package aldeTro;

import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One WebSocket of the URL race: opens the URL with OkHttp, keeps its state and hands each event on
 * to the current listener with itself as the socket.
 */
public class WebSocketCall extends WebSocketListener implements WebSocket {

    public enum State {
        uOP4Lap_shootball, // opening
        OPEN,
        HFqI4uC_shootball, // closed
        rnBJIe5_shootball  // failed
    }

    /**
     * One client shared by every call, so all sockets use the same OkHttp connection pool and
     * dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    /**
     * Volatile because setListener and recycle can swap it while callbacks run on OkHttp's
     * threads.
     */
    private volatile WebSocketListener listener;
    private volatile State state = State.uOP4Lap_shootball;
    private final WebSocket webSocket;

    public WebSocketCall(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        // Connecting starts here and the wrapper is passed as the listener, so callbacks can begin
        // as soon as the constructor returns.
        this.webSocket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    // hands the events on to another listener (the winner goes to the game socket)
    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    // no longer wanted: no more events, and the connection goes
    public void recycle() {
        listener = null;
        // Code 1000 is a normal close. close returns false once closing has already begun or the
        // socket was cancelled, and cancel then drops the connection at once.
        if (!webSocket.close(1000, null)) {
            webSocket.cancel();
        }
    }

    @Override
    public Request request() {
        return webSocket.request();
    }

    @Override
    public long queueSize() {
        return webSocket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return webSocket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return webSocket.send(bytes);
    }

    @Override
    public boolean close(int code, @Nullable String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        webSocket.cancel();
    }

    @Override
    public void onOpen(WebSocket ws, Response response) {
        state = State.OPEN;
        // Reads the listener once into a local, so a recycle between the null check and the call
        // cannot lead to a call on null.
        WebSocketListener l = listener;
        if (l != null) l.onOpen(this, response);
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        WebSocketListener l = listener;
        if (l != null) l.onMessage(this, text);
    }

    @Override
    public void onMessage(WebSocket ws, ByteString bytes) {
        WebSocketListener l = listener;
        if (l != null) l.onMessage(this, bytes);
    }

    @Override
    public void onClosing(WebSocket ws, int code, String reason) {
        // The close is answered even after recycle has cleared the listener, so the socket still
        // moves on to onClosed.
        ws.close(code, reason); // answers the peer's close, so that the socket closes
        WebSocketListener l = listener;
        if (l != null) l.onClosing(this, code, reason);
    }

    @Override
    public void onClosed(WebSocket ws, int code, String reason) {
        // Closed and failed are final states; nothing sets the state back to opening or open.
        state = State.HFqI4uC_shootball;
        WebSocketListener l = listener;
        if (l != null) l.onClosed(this, code, reason);
    }

    @Override
    public void onFailure(WebSocket ws, Throwable t, @Nullable Response response) {
        state = State.rnBJIe5_shootball;
        WebSocketListener l = listener;
        if (l != null) l.onFailure(this, t, response);
    }
}
