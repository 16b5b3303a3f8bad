package zalneFen;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** One WebSocket of the URL race: opens on start(), keeps its state and passes each callback on to its current listener. */
public class fowq3s2_shootball_2 implements WebSocket {

    public enum ellaZo_2 {
        RhDgiWX_shootball, // connecting
        OPEN,
        dElG6eC_shootball, // failed
        cpSvztR_shootball  // closed
    }

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();

    private final String url;
    private volatile WebSocket webSocket;
    private volatile WebSocketListener listener;
    private volatile ellaZo_2 state = ellaZo_2.RhDgiWX_shootball;

    public fowq3s2_shootball_2(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
    }

    // opens the socket; called once the loader holds this object, as the callbacks look for it there
    public void start() {
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                state = ellaZo_2.OPEN;
                WebSocketListener l = fowq3s2_shootball_2.this.listener;
                if (l != null) l.onOpen(fowq3s2_shootball_2.this, response);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                WebSocketListener l = fowq3s2_shootball_2.this.listener;
                if (l != null) l.onMessage(fowq3s2_shootball_2.this, text);
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                WebSocketListener l = fowq3s2_shootball_2.this.listener;
                if (l != null) l.onMessage(fowq3s2_shootball_2.this, bytes);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(code, reason);
                WebSocketListener l = fowq3s2_shootball_2.this.listener;
                if (l != null) l.onClosing(fowq3s2_shootball_2.this, code, reason);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                state = ellaZo_2.cpSvztR_shootball;
                WebSocketListener l = fowq3s2_shootball_2.this.listener;
                if (l != null) l.onClosed(fowq3s2_shootball_2.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                state = ellaZo_2.dElG6eC_shootball;
                WebSocketListener l = fowq3s2_shootball_2.this.listener;
                if (l != null) l.onFailure(fowq3s2_shootball_2.this, t, response);
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public ellaZo_2 X0vvoeh_shootball() {
        return state;
    }

    public void ellaZo(WebSocketListener listener) {
        this.listener = listener;
    }

    // drops the listener and closes the socket
    public void recycle() {
        listener = null;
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
    public boolean close(int code, String reason) {
        return webSocket.close(code, reason);
    }

    @Override
    public void cancel() {
        state = ellaZo_2.dElG6eC_shootball;
        webSocket.cancel();
    }
}
