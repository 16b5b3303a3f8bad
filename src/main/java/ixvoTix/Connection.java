/*
 * Runs one session of the stack B protocol. connect sends a handshake frame, onMessage parses each
 * incoming frame and dispatches it by type, and request sends numbered data frames. A successful
 * handshake reply sets the heartbeat interval, is acknowledged and is passed to connectListener;
 * later server heartbeats are answered after that interval through the main-thread handler. A
 * reply finds its callback in pending by message id, while a push goes to the listeners for its
 * route, or to textListener when the route has none. Once stop runs, closed stays true, so input
 * is ignored and requests are refused.
 */
package ixvoTix;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import IxlaFen.FrameCodec;
import IxlaFen.Packet;
import SolteLor.SocketConnection;
import syriRo.ErrorListener;
import syriRo.HandshakeInfo;
import syriRo.InfoListener;
import syriRo.MessageListener;

/** Client of the stack B game protocol: IxlaFen.FrameCodec frames carrying IxlaFen.Packet messages over SolteLor.SocketConnection. */
public class Connection {
    private static final String TAG = Connection.class.getSimpleName();

    private boolean verbose;
    /**
     * Set by stop and never cleared here, so a stopped instance stays stopped.
     */
    private boolean closed;
    /**
     * Request ids start at 1, because incrementAndGet runs before the first id is used.
     */
    private final AtomicInteger nextId = new AtomicInteger();
    /**
     * Seconds taken from the handshake's server section; it stays 0 when the reply has none, which
     * makes each heartbeat reply immediate.
     */
    private int heartbeatSeconds = 0;
    private JsonListener connectListener;
    private MessageListener textListener;
    private ErrorListener errorListener;
    /**
     * One-shot callbacks keyed by request id, removed when the response arrives or the send fails;
     * a concurrent map, so request and onData may touch it from different threads.
     */
    private final Map<Integer, InfoListener> pending = new ConcurrentHashMap<>();
    /**
     * Push listeners per route, kept until recycle; CopyOnWriteArrayList allows a listener to be
     * added while a push is being delivered.
     */
    private final Map<String, List<InfoListener>> routes = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper, so heartbeat replies are sent from the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            sendFrame(FrameCodec.TYPE_HEARTBEAT, null);
        }
    };

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public void setConnectListener(JsonListener listener) {
        connectListener = listener;
    }

    public void setTextListener(MessageListener listener) {
        textListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    // sends the handshake; the reply arrives through onMessage(ByteBuffer)
    public void connect() {
        try {
            // Exceptions while building or sending the handshake go to errorListener instead of to
            // the caller.
            sendFrame(FrameCodec.TYPE_HANDSHAKE, FrameCodec.toUtf8Bytes(HandshakeInfo.buildHandshake().toString()));
        } catch (Exception e) {
            error(e.toString());
        }
    }

    // bytes received from the socket
    public void onMessage(ByteBuffer buffer) {
        if (closed) return;
        // Copies exactly the remaining bytes, which moves the buffer's position to its limit.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            FrameCodec.Frame frame = FrameCodec.parseFrame(bytes);
            if (verbose) Log.d(TAG, frame.getType() + " " + FrameCodec.fromUtf8Bytes(frame.getBody()));
            switch (frame.getType()) {
                case FrameCodec.TYPE_HANDSHAKE:
                    onHandshake(new JSONObject(FrameCodec.fromUtf8Bytes(frame.getBody())));
                    break;
                case FrameCodec.TYPE_HEARTBEAT:
                    // answer the server's heartbeat after the agreed interval
                    handler.removeCallbacks(heartbeat);
                    handler.postDelayed(heartbeat, heartbeatSeconds * 1000L);
                    break;
                case FrameCodec.TYPE_DATA:
                    onData(Packet.decode(frame.getBody()));
                    break;
                case FrameCodec.TYPE_ERROR:
                    error(FrameCodec.fromUtf8Bytes(frame.getBody()));
                    break;
                // Frame types not listed above are dropped without notice.
                default:
            }
        } catch (Exception e) {
            // Any parse or dispatch failure, including an exception thrown by a listener, is
            // reported through errorListener, and the session stays open.
            error(e.toString());
        }
    }

    // the socket was closed
    public void onClosed(int code, String reason) {
        // Closing and failure end the session the same way.
        stop();
    }

    // the socket failed
    public void onFailure(String reason) {
        stop();
    }

    public boolean request(String route, String json, InfoListener callback) {
        if (closed) return false;
        // Example: after two earlier requests this one gets id 3, and only a response carrying id
        // 3 reaches callback.
        int id = nextId.incrementAndGet();
        try {
            byte[] message = Packet.encode(id, Packet.KIND_REQUEST, 0, route, FrameCodec.toUtf8Bytes(json));
            // Registered before sending, so a reply that arrives before sendFrame returns still
            // finds its callback.
            pending.put(id, callback);
            if (sendFrame(FrameCodec.TYPE_DATA, message)) {
                return true;
            }
        } catch (renteZo.ShootballException e) {
            error(e.toString());
        }
        // Reached when the send returns false or encoding throws; removing the entry keeps pending
        // free of a callback that could never fire.
        pending.remove(id);
        return false;
    }

    // listens for the server's pushes on a route
    public boolean request(String route, InfoListener listener) {
        // Several listeners may share a route and each receives every push on it; adding the same
        // listener twice delivers each push to it twice.
        List<InfoListener> list = routes.get(route);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            routes.put(route, list);
        }
        list.add(listener);
        return true;
    }

    public void recycle() {
        // Beyond stop, also forgets the route listeners and the three single listeners, so nothing
        // more reaches their owners.
        stop();
        routes.clear();
        connectListener = null;
        textListener = null;
        errorListener = null;
    }

    private void stop() {
        closed = true;
        // Cancels the waiting heartbeat reply and drops the waiting callbacks without calling
        // them, so requests in flight never get an answer.
        handler.removeCallbacks(heartbeat);
        pending.clear();
    }

    private void onHandshake(JSONObject json) {
        // A missing code counts as 200, so a reply without one is accepted.
        int code = json.optInt(HandshakeInfo.CODE_KEY, HandshakeInfo.CODE_200);
        if (code != HandshakeInfo.CODE_200) {
            error(json.toString());
            return;
        }
        JSONObject sys = json.optJSONObject(HandshakeInfo.SERVER_KEY);
        if (sys != null) {
            heartbeatSeconds = sys.optInt(HandshakeInfo.HEARTBEAT_KEY, 0);
        }
        // Sent before the listener callback, so the server has its acknowledgement by the time
        // onJson runs.
        sendFrame(FrameCodec.TYPE_HANDSHAKE_ACK, null);
        if (connectListener != null) {
            connectListener.onJson(this, json);
        }
    }

    private void onData(Packet.Message message) {
        // The body is turned into text once and used both for the JSON attempt and for the
        // textListener fallback.
        String text = FrameCodec.fromUtf8Bytes(message.getBody());
        try {
            message.setJson(new JSONObject(text));
        } catch (Exception e) {
            // not a JSON body: passed on as it is
        }
        if (message.getType() == Packet.KIND_RESPONSE) {
            // remove makes each callback fire at most once; a response with an unknown or already
            // answered id is dropped.
            InfoListener callback = pending.remove(message.getId());
            if (callback != null) callback.onInfo(message);
        } else if (message.getType() == Packet.KIND_PUSH) {
            // A push with no text is looked up under the empty route.
            List<InfoListener> list = routes.get(message.getText() == null ? "" : message.getText());
            if (list != null && !list.isEmpty()) {
                for (InfoListener listener : list) listener.onInfo(message);
            } else if (textListener != null) {
                textListener.onMessage(text);
            }
        }
    }

    private boolean sendFrame(int type, byte[] body) {
        // Every frame, handshakes and heartbeats included, goes through the shared
        // SocketConnection instance.
        return SocketConnection.getInstance().sendBinary(FrameCodec.buildFrame(type, body));
    }

    private void error(String text) {
        // Errors are logged only in verbose mode and are dropped when no errorListener is set.
        if (verbose) Log.d(TAG, text);
        if (errorListener != null) errorListener.onError(text);
    }
}
