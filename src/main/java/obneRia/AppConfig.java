/*
 * Response model for app configuration: BaseResponse carries a Data payload whose fields are bound
 * through FieldName annotations and hold a timestamp, token, extras map and nested Link, Settings,
 * Tag and Holder values. Settings can be refreshed in place from a JSONObject through update,
 * which reads each key with JsonUtils and passes the field's current value as the fallback.
 */
package obneRia;

import java.util.Map;

import org.json.JSONObject;

import EvroNo.JsonUtils;
import XatakX7_shootball.BaseResponse;
import teldaVel.ConfigData.Holder;
import ellaZo.StringDecoder;
import torviNo.FieldName;

public class AppConfig extends BaseResponse<AppConfig.Data> {

    /**
     * Static, so it can be created without an AppConfig instance, unlike the inner Link, Tag and
     * Settings classes.
     */
    public static class Data {
        @FieldName("")
        public long timestamp;

        @FieldName("")
        public String token;

        @FieldName("")
        public Map<String, Object> extras;

        @FieldName("")
        public Link link;

        @FieldName("")
        public Settings settings;

        @FieldName("")
        public Tag tag;

        @FieldName("")
        public Holder qt3xlS8_shootball = null;
    }

    public class Link {
        @FieldName("")
        public String title;

        @FieldName("")
        public String url;

        /**
         * Defaults to 1 when the field is not filled from the data.
         */
        @FieldName("")
        public int mode = 1;

        @FieldName("")
        public int priority = 2;
    }

    public class Tag {
        @FieldName("")
        public String name;
    }

    public class Settings {
        @FieldName("")
        public boolean TpXBqFz_shootball = false;

        @FieldName("")
        public String apiKey;

        @FieldName("")
        public String host;

        // Current values serve as defaults for keys missing from the JSON object.
        public void update(Settings from, JSONObject jsonSettings) {
            // A null object leaves every field unchanged.
            if (jsonSettings == null) return;
            try {
                // Keys are decoded on each call and fields are assigned in order, so if a later
                // read throws, the fields already assigned keep their new values.
                TpXBqFz_shootball = JsonUtils.getBoolean(jsonSettings, StringDecoder.decode(new byte[]{}, ""), TpXBqFz_shootball);
                apiKey = JsonUtils.getString(jsonSettings, StringDecoder.decode(new byte[]{}, ""), apiKey);
                host = JsonUtils.getString(jsonSettings, StringDecoder.decode(new byte[]{}, ""), host);
            } catch (Exception e) {
                // The exception is printed and swallowed, so the caller cannot tell that an update
                // stopped partway.
                e.printStackTrace();
            }
        }
    }
}
