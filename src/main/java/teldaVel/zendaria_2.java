package teldaVel;

public class zendaria_2 extends FivWWBX_shootball.SocketMessage<zendaria_2.ellaZo_2> {

    public static class ellaZo_2 {
        @torviNo.zenraVel_2("")
        public int time;
    }
}
