package teldaVel;

import java.util.List;

public class fowq3s2_shootball_2 extends FivWWBX_shootball.SocketMessage<fowq3s2_shootball_2.Payload> {

    public static class Payload {
        @torviNo.zenraVel_2("")
        public List<ellaZo_2> e9w4s0e_shootball;

        @torviNo.zenraVel_2("")
        public int status;
    }

    public static class ellaZo_2 {
        @torviNo.zenraVel_2("")
        public List<Entry> HJP89GN_shootball;

        @torviNo.zenraVel_2("")
        public int id;

        @torviNo.zenraVel_2("")
        public teldaVel.ellaZo_2.Timing uolpvIE_shootball;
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
