/*
 * Owns the single websocket connection and relays its lifecycle to ralbeLix.ConnectionManager.
 * connect() builds the server URL list once, recycles any previous socket and asks LoaderManager
 * to open one of the URLs. On success, the returned socket becomes current and this object becomes
 * its listener. Every listener callback first checks that its socket is the current one, so events
 * from replaced sockets are dropped. Closing or failure clears the socket, notifies
 * ralbeLix.ConnectionManager, publishes an event and reports the error. Sends fail while no socket
 * is current.
 */
package SolteLor;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.GsonHolder;
import com.appsflyer.UmengReporter;
import com.appsflyer.GameServers;
import com.appsflyer.AppLog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import calsaRa.LoginRecord;

import zalneFen.LoaderManager;
import zalneFen.WebSocketCall;

import dalvaTra.Shootball;

import okio.ByteString;

/** websocket活动在这里 */
public class SocketConnection extends WebSocketListener {
    private String url = "";
    private WebSocketCall socket;
    private static SocketConnection instance;
    /**
     * Built only while null, so later changes to the server host or override do not alter an
     * existing list.
     */
    String[] urls;

    private boolean urlOverridden = false;
    private String overrideUrl = null;

    private static String TAG = "";

    static {
        TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }

    public String getUrl(){
        return url;
    }

    public static SocketConnection getInstance() {
        if (instance == null) {
            instance = new SocketConnection();
        }
        return instance;
    }

    public void init() {
        ralbeLix.ConnectionManager.getInstance().init();
    }

    /**
     * Picks the suffix in order: one taken from the stored server host, else the override URL,
     * else DeviceInfo.getHashSuffix(). A nonempty host whose suffix fails extraction yields an
     * empty string with no fallback.
     */
    private String resolveUrl() {
        String text = LoginRecord.getServerHost();
        String result;
        if (!TextUtils.isEmpty(text)) {
            result = extractUrl(text);
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") +
                    result);
        } else if (overrideUrl != null) {
            result = overrideUrl;
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + result);
        } else {
            result = EvroNo.DeviceInfo.getHashSuffix();
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") +
                    result);
        }

        return result;
    }

    private String extractUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        // The text is split only if it contains the separator. The last piece is kept (three
        // pieces keep the third). It is returned only if DeviceInfo accepts it as a valid hex
        // suffix; otherwise the result is empty.
        if (!TextUtils.isEmpty(text) && text.contains(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
            String[] parts = text.split(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            if (parts.length > 1) {
                String s = parts[parts.length - 1];
                if (EvroNo.DeviceInfo.isValidHexSuffix(s)) {
                    return s;
                }
            }
        }
        return "";
    }

    public void connect(){
        if(urls == null) {
            urls = new String[GameServers.urls.length];
            String segment;
            if (EvroNo.AppInfo.isDebug(com.appsflyer.AppHolder.getContext())) {
                segment = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
            } else {
                segment = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
            }
            for (int i = 0; i < urls.length; i++) {
                // Each entry joins a GameServers base URL, the build segment, a fixed piece and
                // the resolved suffix.
                urls[i] = GameServers.urls[i] + segment + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + resolveUrl();
                EvroNo.DebugLog.d(TAG, urls[i]);
            }
        }

        // Clears the field before recycling, so callbacks from the old socket fail the identity
        // check.
        WebSocketCall oldSocket = socket;
        socket = null;
        if(oldSocket != null) {
            oldSocket.recycle();
        }

        JallaVio.SdkFacade.getInstance().onSocketConnecting();
        LoaderManager.getInstance().request(urls, new LoaderManager.Listener() {
            @Override
            public void onSuccess(WebSocketCall ws, Response response) {
                Log.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

                JallaVio.SdkFacade.getInstance().onSocketConnected();
                urlOverridden = false;
                overrideUrl = null;
                // Records which URL actually answered; the override is cleared after a successful
                // connection.
                url = ws.getUrl();

                socket = ws;
                ws.setListener(SocketConnection.this);

                // Runs the open path by hand once the listener is attached; the identity check
                // passes because socket was just set to ws.
                SocketConnection.this.onOpen(ws, response);
            }
            @Override
            public void onFailure() {
                // socket is still null here, so a null webSocket passes the identity check and the
                // normal close path runs with code 0.
                SocketConnection.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String msg) {
        if (socket == null) {
            return false;
        }
        return socket.send(msg);
    }

    public boolean sendRequest(FivWWBX_shootball.SocketMessage request) {
        // Inventory and Shootball requests may go out before login; any other request returns
        // false until the session is logged in.
        if (
                request instanceof dalvaTra.Inventory
                        || request instanceof Shootball
                        || SessionManager.getInstance().isLoggedIn()
        ) {
            return send(GsonHolder.getGson().toJson(request));
        } else {
            return false;
        }
    }

    public boolean sendBinary(byte[] data) {
        try {
            if(socket==null){
                return false;
            }
            // Exceptions from the send are swallowed, so callers only ever see false.
            if(socket.send(ByteString.of(data))){
                return true;
            }
        }catch (Exception e){

        }
        return false;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (socket != webSocket) {
            return;
        }

        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        ralbeLix.ConnectionManager.getInstance().connect();
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString e) {
        if (socket != webSocket) {
            return;
        }
        ralbeLix.ConnectionManager.getInstance().onMessage(e);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (socket != webSocket) {
            return;
        }
        // Only logs; the socket stays current until onClosed or onFailure clears it.
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (socket != webSocket) {
            return;
        }
        // Cleared before notifying, so send() already returns false when listeners react.
        onClosed();
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + code+reason);
        ralbeLix.ConnectionManager.getInstance().onClosed(code, reason);
        W0vq4fg_shootball.EventDispatcher.getInstance().publish(W0vq4fg_shootball.EventType.lz6gigl_shootball, null);

        UmengReporter.reportError(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + code + reason);
    }

    private void onClosed() {
        socket = null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        if (socket != webSocket) {
            return;
        }
        onClosed();
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        ralbeLix.ConnectionManager.getInstance().onFailure(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        W0vq4fg_shootball.EventDispatcher.getInstance().publish(W0vq4fg_shootball.EventType.qsX19N9_shootball, null);

        UmengReporter.reportError(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + t.getMessage());
    }


    public void setOverrideUrl(String quicUrl) {
        urlOverridden = true;
        overrideUrl = quicUrl;
    }
}
