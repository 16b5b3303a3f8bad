package teldaVel;

import java.util.List;
import java.util.Map;

public class ellaZo_2 extends FivWWBX_shootball.SocketMessage<teldaVel.prilaZo_2.zenraVel_2> {

    public static class QEXn0m9_shootball_2 {
        @torviNo.zenraVel_2("")
        public SelviZa_2 rcDG8Dt_shootball = null;

        @torviNo.zenraVel_2("")
        public String no4cBwp_shootball = null;
    }

    public class SelviZa_2 {
        @torviNo.zenraVel_2("")
        public fowq3s2_shootball_2 Bj6O95T_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, Timing> Rj6cGGy_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, List<ValriTro_2>> VVltSMB_shootball;

        @torviNo.zenraVel_2("")
        public Map<String, List<ValriTro_2>> SeI6dyE_shootball;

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

    public class ValriTro_2 {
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

    public static class fowq3s2_shootball_2 {
        @torviNo.zenraVel_2("")
        public List<zendaria_2> ZvCLkRV_shootball;

        @torviNo.zenraVel_2("")
        public List<zendaria_2> r2q0eo8_shootball;
    }

    public static class zendaria_2 {
        @torviNo.zenraVel_2("")
        public String prefix;

        @torviNo.zenraVel_2("")
        public String U5IVOkz_shootball;
    }
}
