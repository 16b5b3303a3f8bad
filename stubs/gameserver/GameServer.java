// Stand-in game server's common part: a WebSocket server on MockWebServer, 127.0.0.1 only, for the stack A and B stand-ins.
package gameserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Refuses the upgrade while {@link #refuse} is set; every line it sends or receives is printed and kept in {@link #log}. */
public abstract class GameServer {
    public final MockWebServer server = new MockWebServer();
    public final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    public final List<String> log = new CopyOnWriteArrayList<>();
    public long clockOffsetMs = 0;
    public volatile boolean refuse = false;

    // the listener of one accepted connection
    abstract Session newSession();

    public void start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (refuse) {
                    return new MockResponse().setResponseCode(503);
                }
                return new MockResponse().withWebSocketUpgrade(newSession());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    // base URL for the server URL setting; the app appends its path and host suffix into the open query
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/s?h=";
    }

    // closes every open connection, as a server going away does
    public void closeAll() {
        for (WebSocket ws : sockets) {
            ws.close(1001, "going away");
        }
        sockets.clear();
    }

    public void shutdown() throws IOException {
        closeAll();
        server.shutdown();
    }

    void note(String line) {
        log.add(line);
        System.out.println(line);
    }

    abstract class Session extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            sockets.add(ws);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            sockets.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            sockets.remove(ws);
        }
    }
}
