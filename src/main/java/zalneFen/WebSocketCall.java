/*
 * Wraps one OkHttp WebSocket so the program holds a single object whose listener can be swapped or
 * dropped while the connection runs. start() opens the socket through a client shared by all
 * instances and an inner listener. That listener first records the new state, then forwards each
 * callback to whichever listener is set at that moment, with this wrapper rather than the raw
 * socket as the source. The WebSocket methods and recycle() all use the socket made by start(),
 * which is the only place it is assigned, so start() has to run before any of them.
 */
package zalneFen;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** One WebSocket of the URL race: opens on start(), keeps its state and passes each callback on to its current listener. */
public class WebSocketCall implements WebSocket {

    /**
     * The values move as the code sets them: the first constant holds until onOpen, OPEN follows
     * it, the third follows onFailure or cancel(), and the last follows onClosed.
     */
    public enum State {
        RhDgiWX_shootball, // connecting
        OPEN,
        dElG6eC_shootball, // failed
        cpSvztR_shootball  // closed
    }

    /**
     * One client for every instance, so all sockets share its connection pool and threads; a
     * connect that takes longer than 10 seconds ends in onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    private final String url;
    private volatile WebSocket webSocket;
    /**
     * Swapped by setListener() and cleared by recycle() on the caller's thread while callbacks
     * read it on OkHttp's thread; volatile makes the next callback see the new value.
     */
    private volatile WebSocketListener listener;
    /**
     * Holds the first constant even before start() is called; only the callbacks and cancel()
     * change it.
     */
    private volatile State state = State.RhDgiWX_shootball;

    public WebSocketCall(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
    }

    // opens the socket; called once the loader holds this object, as the callbacks look for it there
    public void start() {
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                // Set before forwarding, so a listener that calls getState() inside onOpen already
                // sees OPEN.
                state = State.OPEN;
                // Read once into a local so that a recycle() on another thread, nulling the field
                // between the check and the call, can't turn the call into a null dereference.
                WebSocketListener l = WebSocketCall.this.listener;
                if (l != null) l.onOpen(WebSocketCall.this, response);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                WebSocketListener l = WebSocketCall.this.listener;
                if (l != null) l.onMessage(WebSocketCall.this, text);
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                WebSocketListener l = WebSocketCall.this.listener;
                if (l != null) l.onMessage(WebSocketCall.this, bytes);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                // Answers the peer's close with the same code and reason, which completes the
                // close handshake so that onClosed follows; the forwarded listener doesn't have to
                // do it.
                ws.close(code, reason);
                WebSocketListener l = WebSocketCall.this.listener;
                if (l != null) l.onClosing(WebSocketCall.this, code, reason);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                state = State.cpSvztR_shootball;
                WebSocketListener l = WebSocketCall.this.listener;
                if (l != null) l.onClosed(WebSocketCall.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                // A failed socket gets no onClosed afterwards, so this is its final state.
                state = State.dElG6eC_shootball;
                WebSocketListener l = WebSocketCall.this.listener;
                if (l != null) l.onFailure(WebSocketCall.this, t, response);
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    // drops the listener and closes the socket
    public void recycle() {
        // Cleared first, so no later callback, including the onClosed that this close may bring,
        // reaches the old listener.
        listener = null;
        // OkHttp's close() returns false when a close is already under way or the socket has
        // failed or been cancelled. cancel() then drops it at once. For example, after the peer
        // closed first and onClosing has already answered, close() is false and cancel() follows.
        // state is left as it was.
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
        // Returns false when OkHttp won't queue the message, as once a close has begun.
        return webSocket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return webSocket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        // Set before cancelling so getState() shows the same value that onFailure sets, right
        // away.
        state = State.dElG6eC_shootball;
        webSocket.cancel();
    }
}
