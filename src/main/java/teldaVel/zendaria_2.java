package teldaVel;

public class zendaria_2 extends FivWWBX_shootball.fowq3s2_shootball_2<zendaria_2.ellaZo_2> {

    public static class ellaZo_2 {
        @torviNo.zenraVel_2("")
        public int time;
    }
}
