package teldaVel;

import java.util.List;
import java.util.Map;

public class ConfigData extends FivWWBX_shootball.fowq3s2_shootball_2<teldaVel.prilaZo_2.zenraVel_2> {

    public static class Wrapper {
        @torviNo.zenraVel_2("")
        public Holder holder = null;

        @torviNo.zenraVel_2("")
        public String key = null;
    }

    public class Holder {
        @torviNo.zenraVel_2("")
        public Lists lists;

        @torviNo.zenraVel_2("")
        public Map<String, Timing> timings;

        @torviNo.zenraVel_2("")
        public Map<String, List<Range>> rangeGroups;

        @torviNo.zenraVel_2("")
        public Map<String, List<Range>> ranges;

        @torviNo.zenraVel_2("")
        public Offset offset;

        @torviNo.zenraVel_2("")
        public Map<String, Object> extras;

        @torviNo.zenraVel_2("")
        public Map<String, List<Tag>> tags;

        @torviNo.zenraVel_2("")
        public String version;

        @torviNo.zenraVel_2("")
        public Map<String, Map<String, String>> labels = null;

        @torviNo.zenraVel_2("")
        public Map<String, Object> meta = null;

        @torviNo.zenraVel_2("")
        public Map<String, Object> options = null;
    }

    public class Range {
        @torviNo.zenraVel_2("")
        public int min;

        @torviNo.zenraVel_2("")
        public int start;

        @torviNo.zenraVel_2("")
        public String text;
    }

    public class Offset {
        @torviNo.zenraVel_2("")
        public float value = 0f;
    }

    public class Timing {
        @torviNo.zenraVel_2("")
        public long elapsed;

        @torviNo.zenraVel_2("")
        public int retries;
    }

    public class Tag {
        @torviNo.zenraVel_2("")
        public int start;

        @torviNo.zenraVel_2("")
        public int end;

        @torviNo.zenraVel_2("")
        public String text;
    }

    public static class Lists {
        @torviNo.zenraVel_2("")
        public List<Text> first;

        @torviNo.zenraVel_2("")
        public List<Text> second;
    }

    public static class Text {
        @torviNo.zenraVel_2("")
        public String prefix;

        @torviNo.zenraVel_2("")
        public String name;
    }
}
