// Stand-in for the stack B game server (binary frames of IxlaFen.FrameCodec/Packet over a WebSocket), on 127.0.0.1 only.
package gameserver;

import org.json.JSONArray;
import org.json.JSONObject;

import IxlaFen.FrameCodec;
import IxlaFen.Packet;
import okhttp3.WebSocket;
import okio.ByteString;

/**
 * Answers the handshake (code 200, heartbeat interval), sends one heartbeat after the client's ack, answers each request
 * with a reply built from the request's JSON (code field uYwJDxW_shootball, 0 = ok), and pushes on demand.
 */
public class StackBGameServer extends GameServer {
    public final JSONArray products = new JSONArray();
    public volatile Integer failNext = null;

    @Override
    Session newSession() {
        return new StackSession();
    }

    public void push(String route, String json) throws Exception {
        byte[] message = Packet.encode(0, Packet.KIND_PUSH, 0, route, FrameCodec.toUtf8Bytes(json));
        for (WebSocket ws : sockets) {
            send(ws, FrameCodec.TYPE_DATA, message, "push " + json);
        }
    }

    private void send(WebSocket ws, int type, byte[] body, String text) {
        note("server -> " + text);
        ws.send(ByteString.of(FrameCodec.buildFrame(type, body)));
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

    private class StackSession extends Session {
        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            try {
                FrameCodec.Frame frame = FrameCodec.parseFrame(bytes.toByteArray());
                String body = FrameCodec.fromUtf8Bytes(frame.getBody());
                switch (frame.getType()) {
                    case FrameCodec.TYPE_HANDSHAKE:
                        note("server <- handshake " + body);
                        JSONObject hello = new JSONObject().put("code", 200)
                                .put("sys", new JSONObject().put("heartbeat", 0));
                        send(ws, FrameCodec.TYPE_HANDSHAKE, FrameCodec.toUtf8Bytes(hello.toString()), "handshake " + hello);
                        break;
                    case FrameCodec.TYPE_HANDSHAKE_ACK:
                        note("server <- handshake ack");
                        send(ws, FrameCodec.TYPE_HEARTBEAT, null, "heartbeat");
                        break;
                    case FrameCodec.TYPE_HEARTBEAT:
                        note("server <- heartbeat");
                        break;
                    case FrameCodec.TYPE_DATA:
                        Packet.Message request = Packet.decode(frame.getBody());
                        String json = FrameCodec.fromUtf8Bytes(request.getBody());
                        note("server <- request " + request.getId() + " " + json);
                        String answer = reply(new JSONObject(json)).toString();
                        byte[] message = Packet.encode(request.getId(), Packet.KIND_RESPONSE, 0, null, FrameCodec.toUtf8Bytes(answer));
                        send(ws, FrameCodec.TYPE_DATA, message, "response " + request.getId() + " " + answer);
                        break;
                    default:
                        note("server <- frame " + frame.getType());
                }
            } catch (Exception e) {
                note("server ! " + e);
            }
        }
    }
}
