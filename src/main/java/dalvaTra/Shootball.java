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
        @torviNo.zenraVel_2("")
        public boolean enabled;
        @torviNo.zenraVel_2("")
        public String label;
    }

    public static class Info {
        @torviNo.zenraVel_2("")
        public String code;
        @torviNo.zenraVel_2("")
        public int version;
        @torviNo.zenraVel_2("")
        public String title;
        @torviNo.zenraVel_2("")
        public String label;
        @torviNo.zenraVel_2("")
        public Map<String, String> extras;
        @torviNo.zenraVel_2("")
        public String url;
        @torviNo.zenraVel_2("")
        public String hash;
    }

    public static class Device {
        @torviNo.zenraVel_2("")
        public String brand;
        @torviNo.zenraVel_2("")
        public String model;
        @torviNo.zenraVel_2("")
        public String osVersion;
        @torviNo.zenraVel_2("")
        public String locale;
        @torviNo.zenraVel_2("")
        public int width;
        @torviNo.zenraVel_2("")
        public int height;
        @torviNo.zenraVel_2("")
        public String manufacturer;
        @torviNo.zenraVel_2("")
        public String imei;
        @torviNo.zenraVel_2("")
        public String network;
        @torviNo.zenraVel_2("")
        public int density;
        @torviNo.zenraVel_2("")
        public String carrier;
        @torviNo.zenraVel_2("")
        public int dpi;
        @torviNo.zenraVel_2("")
        public String androidId;
        @torviNo.zenraVel_2("")
        public String advertisingId;
    }

    public static class Request {
        @torviNo.zenraVel_2("")
        public String key = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

        @torviNo.zenraVel_2("")
        public String token;
        @torviNo.zenraVel_2("")
        public boolean debug;
        @torviNo.zenraVel_2("")
        public Device device = new Device();
        @torviNo.zenraVel_2("")
        public Info info = new Info();
        @torviNo.zenraVel_2("")
        public boolean active;
        @torviNo.zenraVel_2("")
        public Options options;
        @torviNo.zenraVel_2("")
        public String sessionId;
        @torviNo.zenraVel_2("")
        public List<String> ids;
        @torviNo.zenraVel_2("")
        public List<String> tags;
        @torviNo.zenraVel_2("")
        public boolean verbose;
        @torviNo.zenraVel_2("")
        public int retries;
        @torviNo.zenraVel_2("")
        public int timeout;
    }

}
