// Stand-in for the stack B game server (binary frames of IxlaFen.FrameCodec/Packet over a WebSocket), on 127.0.0.1 only.
package gameserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import IxlaFen.FrameCodec;
import IxlaFen.Packet;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Refuses the upgrade while {@link #refuse} is set. Answers the handshake (code 200, heartbeat interval), sends one heartbeat after the client's ack, answers each request
 * with a reply built from the request's JSON (code field uYwJDxW_shootball, 0 = ok), and pushes on demand.
 * Every line it sends or receives is printed and kept in {@link #log}.
 */
public class StackBGameServer {
    public final MockWebServer server = new MockWebServer();
    public final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    public final List<String> log = new CopyOnWriteArrayList<>();
    public long clockOffsetMs = 0;
    public volatile boolean refuse = false;
    public final JSONArray products = new JSONArray();
    public volatile Integer failNext = null;

    public StackBGameServer start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (refuse) {
                    return new MockResponse().setResponseCode(503);
                }
                return new MockResponse().withWebSocketUpgrade(new Session());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    // base URL for the server URL setting; the app appends its path and host suffix into the open query
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/s?h=";
    }

    public void push(String route, String json) throws Exception {
        byte[] message = Packet.encode(0, Packet.KIND_3, 0, route, FrameCodec.toUtf8Bytes(json));
        for (WebSocket ws : sockets) {
            send(ws, FrameCodec.TYPE_DATA, message, "push " + json);
        }
    }

    // drops every open connection, as a server going away does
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

    private void send(WebSocket ws, int type, byte[] body, String text) {
        note("server -> " + text);
        ws.send(ByteString.of(FrameCodec.buildFrame(type, body)));
    }

    private void note(String line) {
        log.add(line);
        System.out.println(line);
    }

    // the reply a request gets, built from its JSON
    JSONObject reply(JSONObject request) throws Exception {
        JSONObject reply = new JSONObject().put("uYwJDxW_shootball", 0).put("message", "ok");
        Integer fail = failNext;
        if (fail != null) {
            failNext = null;
            return reply.put("uYwJDxW_shootball", fail).put("message", "refused").put("data", request);
        }
        if (request.has("token")) {
            // login: the server clock, the remote config and the network optimisation switch with its settings
            reply.put("data", new JSONObject().put("timestamp", System.currentTimeMillis() + clockOffsetMs)
                    .put("token", request.optString("token"))
                    .put("settings", new JSONObject().put("TpXBqFz_shootball", true))
                    .put("qt3xlS8_shootball", new JSONObject().put("version", "1")
                            .put("sB44h2S_shootball", new JSONObject().put("feature", "true").put("level", "3").put("on", 1))
                            .put("cM7hm8z_shootball", new JSONObject().put("mode", "fast"))));
        } else if (request.has("Y0nMk9V_shootball")) {
            // game event: each parameter must have a value
            JSONObject params = request.optJSONObject("LxE3gmu_shootball");
            JSONArray names = params == null ? null : params.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                if (params.optString(names.getString(i)).isEmpty()) {
                    return reply.put("uYwJDxW_shootball", 400).put("message", "empty value");
                }
            }
            reply.put("data", new JSONObject().put("id", request.getInt("Y0nMk9V_shootball")));
        } else if (request.has("xbZBa2l_shootball")) {
            // list query: one league with one round
            JSONObject league = new JSONObject().put("id", 7).put("title", "league")
                    .put("w7dx21z_shootball", new JSONArray().put(new JSONObject()));
            reply.put("data", new JSONObject().put("PJ6VfHg_shootball", new JSONArray().put(league))
                    .put("ZvCLkRV_shootball", products).put("Fn3kFjC_shootball", new JSONArray()));
        } else if (request.length() == 0) {
            // full entity list
            reply.put("data", new JSONArray().put(new JSONObject().put("id", 11).put("status", 3)
                    .put("taczf1Y_shootball", "final").put("rjeCTFV_shootball", 2.5)));
        } else {
            reply.put("data", request);
        }
        return reply;
    }

    private class Session extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            sockets.add(ws);
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            try {
                FrameCodec.Frame frame = FrameCodec.parseFrame(bytes.toByteArray());
                String body = FrameCodec.fromUtf8Bytes(frame.getBody());
                switch (frame.getType()) {
                    case FrameCodec.FRAME_TYPE_1:
                        note("server <- handshake " + body);
                        JSONObject hello = new JSONObject().put("code", 200)
                                .put("sys", new JSONObject().put("heartbeat", 0));
                        send(ws, FrameCodec.FRAME_TYPE_1, FrameCodec.toUtf8Bytes(hello.toString()), "handshake " + hello);
                        break;
                    case FrameCodec.FRAME_TYPE_2:
                        note("server <- handshake ack");
                        send(ws, FrameCodec.FRAME_TYPE_3, null, "heartbeat");
                        break;
                    case FrameCodec.FRAME_TYPE_3:
                        note("server <- heartbeat");
                        break;
                    case FrameCodec.TYPE_DATA:
                        Packet.Message request = Packet.decode(frame.getBody());
                        String json = FrameCodec.fromUtf8Bytes(request.getBody());
                        note("server <- request " + request.getId() + " " + json);
                        String answer = reply(new JSONObject(json)).toString();
                        byte[] message = Packet.encode(request.getId(), Packet.KIND_2, 0, null, FrameCodec.toUtf8Bytes(answer));
                        send(ws, FrameCodec.TYPE_DATA, message, "response " + request.getId() + " " + answer);
                        break;
                    default:
                        note("server <- frame " + frame.getType());
                }
            } catch (Exception e) {
                note("server ! " + e);
            }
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
