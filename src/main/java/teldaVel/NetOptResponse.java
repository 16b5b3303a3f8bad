/*
 * A typed socket message whose root holds one NetConfig, made up of a boolean, a float and a list
 * of cached items, each with an id, an expiry and an order id. NetConfig.update merges a newly
 * parsed config into the current one field by field, following which names appear in the raw JSON.
 */
package teldaVel;

import java.util.List;

import org.json.JSONObject;

/**
 * Network optimisation settings: the switch, the ad hit threshold and the cached subscription items.
 */
public class NetOptResponse extends FivWWBX_shootball.SocketMessage<NetOptResponse.Root> {

    public static class Root {
        @torviNo.FieldName("")
        public NetConfig X9H2c3Z_shootball;
    }

    public static class NetConfig {
        @torviNo.FieldName("")
        public boolean N7wxJUH_shootball;
        @torviNo.FieldName("")
        public float YGMXmHN_shootball = -1;
        @torviNo.FieldName("")
        public List<CachedItem> mTgFs6c_shootball;

        // Takes from 'from' the values its JSON names; the current values stay for the others.
        public void update(NetConfig from, JSONObject json) {
            // Presence is tested on the raw JSON because the parsed 'from' cannot tell an absent
            // field from its default; for example, a config holding only N7wxJUH_shootball false
            // changes just the switch and keeps the threshold and items.
            if (from == null || json == null) return;
            if (json.has("N7wxJUH_shootball")) N7wxJUH_shootball = from.N7wxJUH_shootball;
            if (json.has("YGMXmHN_shootball")) YGMXmHN_shootball = from.YGMXmHN_shootball;
            if (json.has("mTgFs6c_shootball")) mTgFs6c_shootball = from.mTgFs6c_shootball;
        }
    }

    public static class CachedItem {
        @torviNo.FieldName("")
        public String id;
        @torviNo.FieldName("")
        public long xcmOSTx_shootball; // expiry, seconds
        @torviNo.FieldName("")
        public String cJoZLMn_shootball; // order id
    }
}
