package teldaVel;

import java.util.List;

public class ConfigResponse extends FivWWBX_shootball.fowq3s2_shootball_2<ConfigResponse.Payload> {

    public static class Payload {
        @torviNo.zenraVel_2("")
        public List<Group> groups;

        @torviNo.zenraVel_2("")
        public int status;
    }

    public static class Group {
        @torviNo.zenraVel_2("")
        public List<Entry> entries;

        @torviNo.zenraVel_2("")
        public int id;

        @torviNo.zenraVel_2("")
        public ConfigData.Timing timing;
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
