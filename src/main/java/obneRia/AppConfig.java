package obneRia;

import java.util.Map;

import org.json.JSONObject;

import EvroNo.JsonUtils;
import XatakX7_shootball.BaseResponse;
import teldaVel.Sport.SportStats;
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
        public SportStats stats = null;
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
        public boolean enabled = false;

        @JsonField("")
        public String apiKey;

        @JsonField("")
        public String host;

        // Current values serve as defaults for keys missing from the JSON object.
        public void update(Settings from, JSONObject jsonSettings) {
            if (jsonSettings == null) return;
            try {
                enabled = JsonUtils.getBoolean(jsonSettings, StringDecoder.decode(new byte[]{}, ""), enabled);
                apiKey = JsonUtils.getString(jsonSettings, StringDecoder.decode(new byte[]{}, ""), apiKey);
                host = JsonUtils.getString(jsonSettings, StringDecoder.decode(new byte[]{}, ""), host);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
