// Stand-in for the stack A game server (JSON text frames {type, data} over a WebSocket), on 127.0.0.1 only.
package gameserver;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.WebSocket;

/**
 * Answers each request with a reply of the same type built from
 * the request's data (login, item list, event, purchase list, time); every reply's data carries the server clock
 * ({@code time}, unix seconds). {@link #error}, when set, goes into the next reply's error field instead.
 * Pushes on demand.
 */
public class StackAGameServer extends GameServer {
    public volatile String error = null;
    public JSONObject billing = null;
    public JSONArray items = null;

    @Override
    Session newSession() {
        return new StackSession();
    }

    public void push(String json) {
        for (WebSocket ws : sockets) {
            send(ws, json);
        }
    }

    private void send(WebSocket ws, String text) {
        note("server -> " + text);
        ws.send(text);
    }

    // the reply a request gets, built from its type and data
    JSONObject reply(JSONObject request) throws Exception {
        JSONObject in = request.optJSONObject("data");
        if (in == null) {
            in = new JSONObject();
        }
        JSONObject data;
        if (in.has("token")) {
            // login: the account, the remote config and the network optimisation settings
            String token = in.optString("token");
            data = new JSONObject()
                    .put("FDfqxCj_shootball", "1")
                    .put("GPK3NKj_shootball", "US")
                    .put("TSgapgq_shootball", token.isEmpty() ? "guest" : token)
                    .put("cgqcf99_shootball", new JSONObject().put("no4cBwp_shootball", "app").put("pYYwMdn_shootball", "c2VjcmV0"))
                    .put("rcDG8Dt_shootball", new JSONObject().put("version", "1")
                            .put("sB44h2S_shootball", new JSONObject().put("feature", "true").put("level", "3").put("title", "Cup"))
                            .put("cM7hm8z_shootball", new JSONObject().put("mode", "fast"))
                            .put("SeI6dyE_shootball", new JSONObject().put("", new JSONArray().put(new JSONObject().put("min", 1).put("start", 100).put("text", "max"))))
                            .put("ufhpGur_shootball", new JSONObject().put("vip", new JSONArray().put(new JSONObject().put("start", 1).put("end", 5).put("text", "gold"))))
                            .put("ga7hkEu_shootball", new JSONObject().put("xXrsehN_shootball", 30))
                            .put("Rj6cGGy_shootball", new JSONObject().put("1", new JSONObject().put("elapsed", 60).put("retries", 2))))
                    .put("timing", new JSONObject().put("N7wxJUH_shootball", true).put("YGMXmHN_shootball", 50).putOpt("mTgFs6c_shootball", items));
            data.getJSONObject("rcDG8Dt_shootball").putOpt("Bj6O95T_shootball", billing);
        } else if (in.has("lWIKxmJ_shootball")) {
            // item list: one group per asked id
            JSONArray groups = new JSONArray();
            JSONArray ids = in.getJSONArray("lWIKxmJ_shootball");
            for (int i = 0; i < ids.length(); i++) {
                groups.put(new JSONObject().put("id", ids.getInt(i)).put("HJP89GN_shootball",
                        new JSONArray().put(new JSONObject().put("key", "item" + ids.getInt(i)).put("value", "1"))));
            }
            data = new JSONObject().put("e9w4s0e_shootball", groups);
        } else if (in.has("PIQ2TU5_shootball")) {
            // game event: done
            data = new JSONObject().put("PIQ2TU5_shootball", in.getInt("PIQ2TU5_shootball")).put("status", 1).put("type", in.optString("type"));
        } else if (in.has("abjnqNb_shootball") || in.has("all")) {
            // purchase list: the items asked for, or the one named
            JSONArray asked = in.optJSONArray("abjnqNb_shootball");
            JSONArray products = new JSONArray();
            for (int i = 0; asked != null && i < asked.length(); i++) {
                JSONObject item = asked.getJSONObject(i);
                products.put(new JSONObject().put("id", item.optInt("id")).put("type", item.optString("type")).put("XwXVNaJ_shootball", item.optString("title")));
            }
            if (asked == null) {
                products.put(new JSONObject().put("id", in.optInt("id")).put("type", in.optString("type")).put("XwXVNaJ_shootball", in.optString("name")));
            }
            data = new JSONObject().put("g4kuNjk_shootball", products);
        } else {
            data = in;
        }
        JSONObject reply = new JSONObject().put("type", request.optString("type"));
        String failure = error;
        if (failure != null) {
            error = null;
            return reply.put("z8G9cH4_shootball", failure);
        }
        data.put("time", (System.currentTimeMillis() + clockOffsetMs) / 1000);
        return reply.put("data", data);
    }

    private class StackSession extends Session {
        @Override
        public void onMessage(WebSocket ws, String text) {
            note("server <- " + text);
            try {
                send(ws, reply(new JSONObject(text)).toString());
            } catch (Exception e) {
                note("server ! " + e);
            }
        }
    }
}
