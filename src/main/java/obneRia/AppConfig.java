package obneRia;

import java.util.Map;

import org.json.JSONObject;

import EvroNo.JsonUtils;
import XatakX7_shootball.BaseResponse;
import teldaVel.ConfigData.Holder;
import ellaZo.StringDecoder;
import torviNo.JsonField;

public class AppConfig extends BaseResponse<AppConfig.Data> {

    public static class Data {
        @JsonField("")
        public long timestamp;

        @JsonField("")
        public String token;

        @JsonField("")
        public Map<String, Object> extras;

        @JsonField("")
        public Link link;

        @JsonField("")
        public Settings settings;

        @JsonField("")
        public Tag tag;

        @JsonField("")
        public Holder qt3xlS8_shootball = null;
    }

    public class Link {
        @JsonField("")
        public String title;

        @JsonField("")
        public String url;

        @JsonField("")
        public int mode = 1;

        @JsonField("")
        public int priority = 2;
    }

    public class Tag {
        @JsonField("")
        public String name;
    }

    public class Settings {
        @JsonField("")
        public boolean TpXBqFz_shootball = false;

        @JsonField("")
        public String apiKey;

        @JsonField("")
        public String host;

        // Current values serve as defaults for keys missing from the JSON object.
        public void update(Settings from, JSONObject jsonSettings) {
            if (jsonSettings == null) return;
            try {
                TpXBqFz_shootball = JsonUtils.getBoolean(jsonSettings, StringDecoder.decode(new byte[]{}, ""), TpXBqFz_shootball);
                apiKey = JsonUtils.getString(jsonSettings, StringDecoder.decode(new byte[]{}, ""), apiKey);
                host = JsonUtils.getString(jsonSettings, StringDecoder.decode(new byte[]{}, ""), host);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
