package teldaVel;

import java.util.List;

public class ConfigResponse extends FivWWBX_shootball.SocketMessage<ConfigResponse.Payload> {

    public static class Payload {
        @torviNo.zenraVel_2("")
        public List<Group> e9w4s0e_shootball;

        @torviNo.zenraVel_2("")
        public int status;
    }

    public static class Group {
        @torviNo.zenraVel_2("")
        public List<Entry> HJP89GN_shootball;

        @torviNo.zenraVel_2("")
        public int id;

        @torviNo.zenraVel_2("")
        public teldaVel.ConfigData.Timing uolpvIE_shootball;
    }

    public static class Entry {
        @torviNo.zenraVel_2("")
        public String key;

        @torviNo.zenraVel_2("")
        public String name;

        @torviNo.zenraVel_2("")
        public String value;
    }
}
