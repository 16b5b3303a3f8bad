/*
 * Keeps one process-wide WebSocket connection and relays its events. connect() builds a list of
 * candidate URLs from GameServers.urls, adds a path and optional host suffixes, and asks Selector
 * to pick one; the socket it returns becomes the current one. Every listener callback ignores
 * events from any socket other than the current one, then publishes open, message, closed or
 * failure events through calbeNo.EventDispatcher. setFallbackHost forces the URL list to be
 * rebuilt on the next connect(), and a successful connection clears that request.
 */
package selteMex;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.GsonHolder;
import com.appsflyer.GameServers;
import com.appsflyer.AppLog;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import calsaRa.LoginRecord;

import aldeTro.Selector;
import aldeTro.WebSocketCall;

import dalvaTra.Shootball;

public class ShootballSocket extends WebSocketListener {
    /**
     * Created lazily by getInstance with a plain null check and no locking.
     */
    private static ShootballSocket instance;
    /**
     * The current socket, or null while connecting, after close or after failure; callbacks
     * compare against it by identity.
     */
    private WebSocketCall socket;
    /**
     * Cached candidate URLs, reused by later connect calls until resetRequested forces a rebuild.
     */
    String[] urls;
    private boolean resetRequested = false;
    /**
     * Used by resolveHost only when LoginRecord holds no server host; cleared after a successful
     * connection.
     */
    private String fallbackHost = null;
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    public void init() {

    }

    /**
     * URL of the last successfully selected socket; stays empty until the first success.
     */
    private String url = "";

    public String getUrl() {
        return url;
    }

    public static ShootballSocket getInstance() {
        if (instance == null) {
            instance = new ShootballSocket();
        }
        return instance;
    }

    /**
     * 解析域名
     */
    private String resolveHost() {
        // Tries three sources in order: the stored host, then fallbackHost, then the device hash
        // suffix. A non-empty stored host that fails parsing yields an empty string and does not
        // fall through to the fallback.
        String host = LoginRecord.getServerHost();
        if (!TextUtils.isEmpty(host)) {
            host = parseHost(host);
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + host);
        } else if (fallbackHost != null) {
            host = fallbackHost;
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + host);
        } else {
            host = EvroNo.DeviceInfo.getHashSuffix();
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + host);
        }
        return host;
    }

    /**
     * Splits the host and keeps only the last piece, and only if isValidHexSuffix accepts it. For
     * example, a host that splits into three pieces yields the third if it passes the check; a
     * host without the separator, with one piece or with a rejected last piece yields an empty
     * string.
     */
    private String parseHost(String host) {
        String black_host = "";
        if (TextUtils.isEmpty(host)) {
            return black_host;
        }
        if (!TextUtils.isEmpty(host) && host.contains(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))) {
            String[] arr = host.split(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            if (arr.length > 1) {
                black_host = arr[arr.length - 1];
                if (EvroNo.DeviceInfo.isValidHexSuffix(black_host)) {
                    return black_host;
                }
                black_host = "";
            }

        }

        return black_host;
    }

    public void connect() {
        if (resetRequested) {
            urls = null;
        }
        if (urls == null) {
            // One entry per server URL, each extended by a path that depends on whether the app is
            // a debug build.
            urls = new String[GameServers.urls.length];
            String path = EvroNo.AppInfo.isDebug(com.appsflyer.AppHolder.getContext())
                    ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") :
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = GameServers.urls[i];
                urls[i] += path;

                // resolveHost is called once per entry, so each URL gets the host as resolved at
                // build time.
                if (obsaVan.ShootballConfig.getInstance().isFeatureTwoEnabled()) {
                    urls[i] += ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + resolveHost();
                }

                // Which of two suffixes is added depends on whether feature two already appended
                // the host.
                if (obsaVan.ShootballConfig.getInstance().isFeatureFourEnabled()) {
                    if (obsaVan.ShootballConfig.getInstance().isFeatureTwoEnabled()) {
                        urls[i] += ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
                    } else {
                        urls[i] += ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
                    }
                }
            }
        }

        // The field is cleared before recycling, so late callbacks from the old socket fail the
        // identity check and are ignored.
        WebSocketCall oldSocket = socket;
        socket = null;
        if (oldSocket != null) {
            oldSocket.recycle();
        }
        JallaVio.SdkFacade.getInstance().onSocketConnecting();
        Selector.getInstance().select(urls, new Selector.Callback() {
            @Override
            public void onSuccess(WebSocketCall socket, Response res) {
                Log.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                JallaVio.SdkFacade.getInstance().onSocketConnected();
                // Clearing resetRequested keeps the URLs just built cached for later reconnects.
                resetRequested = false;
                fallbackHost = null;
                url = socket.getUrl();
                // Assigned before onOpen is called so its identity check passes.
                ShootballSocket.this.socket = socket;
                socket.setListener(ShootballSocket.this);
                ShootballSocket.this.onOpen(socket, res);
            }

            @Override
            public void onAllFailed() {
                // Reports failure as a close: onClosed(null) passes its identity check only while
                // no socket is current, as connect left it.
                ShootballSocket.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String message) {
        // Reads the field once so the null check and the send use the same socket even if a
        // callback clears the field meanwhile.
        WebSocket current = this.socket;
        if (current == null) {
            return false;
        }
        return current.send(message);

    }

    public boolean sendMessage(FivWWBX_shootball.SocketMessage message) {
        // Inventory and Shootball messages are sent even before login; every other message needs a
        // logged-in session, otherwise false is returned.
        if (message instanceof dalvaTra.Inventory ||
                message instanceof Shootball ||
                SessionManager.getInstance().isLoggedIn()) {
            return send(GsonHolder.getGson().toJson(message));
        }
        return false;
    }


    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (this.socket != webSocket) {
            return;
        }
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

        calbeNo.EventDispatcher.getInstance().publish(calbeNo.EventType.nIC5bfD_shootball, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (this.socket != webSocket) {
            return;
        }
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        FivWWBX_shootball.IncomingMessage msg = GsonHolder.getGson().fromJson(text, FivWWBX_shootball.IncomingMessage.class);
        //保存原始json消息
        msg.json = text;
        calbeNo.EventDispatcher.getInstance().publish(calbeNo.EventType.hLdecuS_shootball, msg);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (this.socket != webSocket) {
            return;
        }
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (this.socket != webSocket) {
            return;
        }
        // After this, send returns false until a later connect succeeds.
        clearSocket();
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        calbeNo.EventDispatcher.getInstance().publish(calbeNo.EventType.C2bAjK8_shootball, null);
    }

    private void clearSocket() {
        this.socket = null;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable throwable, @Nullable Response response) {
        if (this.socket != webSocket) {
            return;
        }

        clearSocket();
        AppLog.d(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        calbeNo.EventDispatcher.getInstance().publish(calbeNo.EventType.TTlE1JU_shootball, null);
    }

    /**
     * 重置连接
     */
    public void setFallbackHost(String ip) {
        // Does not reconnect by itself; takes effect on the next connect call, which rebuilds the
        // URLs with this host.
        resetRequested = true;
        fallbackHost = ip;
    }
}
