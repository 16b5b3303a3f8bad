package teldaVel;

public class ValriTro_2 extends FivWWBX_shootball.SocketMessage<ValriTro_2.ellaZo_2> {

    public static class ellaZo_2 {
        @torviNo.zenraVel_2("")
        public int PIQ2TU5_shootball;

        @torviNo.zenraVel_2("")
        public int status;

        @torviNo.zenraVel_2("")
        public String type;

        @torviNo.zenraVel_2("")
        public String z8G9cH4_shootball;
    }
}
