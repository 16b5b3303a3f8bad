package teldaVel;

import java.util.List;
import java.util.Map;

public class ConfigData extends FivWWBX_shootball.SocketMessage<teldaVel.NetOptResponse.Root> {

    public static class Wrapper {
        @torviNo.zenraVel_2("")
        public Holder rcDG8Dt_shootball = null;

        @torviNo.zenraVel_2("")
        public String no4cBwp_shootball = null;
    }

    public class Holder {
        @torviNo.zenraVel_2("")
        public Lists Bj6O95T_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, Timing> Rj6cGGy_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, List<Range>> VVltSMB_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, List<Range>> SeI6dyE_shootball;

        @torviNo.zenraVel_2("")
        public Offset ga7hkEu_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, Object> sB44h2S_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, List<Tag>> ufhpGur_shootball;

        @torviNo.zenraVel_2("")
        public String version;

        @torviNo.zenraVel_2("")
        public Map<String, Map<String, String>> kTs5RyN_shootball = null;

        @torviNo.zenraVel_2("")
        public Map<String, Object> cM7hm8z_shootball = null;

        @torviNo.zenraVel_2("")
        public Map<String, Object> IuNC2so_shootball = null;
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
        public float xXrsehN_shootball = 0f;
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
        public List<Text> ZvCLkRV_shootball;

        @torviNo.zenraVel_2("")
        public List<Text> r2q0eo8_shootball;
    }

    public static class Text {
        @torviNo.zenraVel_2("")
        public String prefix;

        @torviNo.zenraVel_2("")
        public String U5IVOkz_shootball;
    }
}
