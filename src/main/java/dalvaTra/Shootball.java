package dalvaTra;

import java.util.List;
import java.util.Map;

public class Shootball extends FivWWBX_shootball.SocketMessage<Shootball.Request> {

    public static String defaultType = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    public Shootball() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Request();
    }

    public static class Options {
        @torviNo.FieldName("")
        public boolean enabled;
        @torviNo.FieldName("")
        public String label;
    }

    public static class Info {
        @torviNo.FieldName("")
        public String code;
        @torviNo.FieldName("")
        public int version;
        @torviNo.FieldName("")
        public String title;
        @torviNo.FieldName("")
        public String label;
        @torviNo.FieldName("")
        public Map<String, String> extras;
        @torviNo.FieldName("")
        public String url;
        @torviNo.FieldName("")
        public String hash;
    }

    public static class Device {
        @torviNo.FieldName("")
        public String brand;
        @torviNo.FieldName("")
        public String model;
        @torviNo.FieldName("")
        public String osVersion;
        @torviNo.FieldName("")
        public String locale;
        @torviNo.FieldName("")
        public int width;
        @torviNo.FieldName("")
        public int height;
        @torviNo.FieldName("")
        public String manufacturer;
        @torviNo.FieldName("")
        public String imei;
        @torviNo.FieldName("")
        public String network;
        @torviNo.FieldName("")
        public int density;
        @torviNo.FieldName("")
        public String carrier;
        @torviNo.FieldName("")
        public int dpi;
        @torviNo.FieldName("")
        public String androidId;
        @torviNo.FieldName("")
        public String advertisingId;
    }

    public static class Request {
        @torviNo.FieldName("")
        public String key = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

        @torviNo.FieldName("")
        public String token;
        @torviNo.FieldName("")
        public boolean debug;
        @torviNo.FieldName("")
        public Device device = new Device();
        @torviNo.FieldName("")
        public Info info = new Info();
        @torviNo.FieldName("")
        public boolean active;
        @torviNo.FieldName("")
        public Options options;
        @torviNo.FieldName("")
        public String sessionId;
        @torviNo.FieldName("")
        public List<String> ids;
        @torviNo.FieldName("")
        public List<String> tags;
        @torviNo.FieldName("")
        public boolean verbose;
        @torviNo.FieldName("")
        public int retries;
        @torviNo.FieldName("")
        public int timeout;
    }

}
