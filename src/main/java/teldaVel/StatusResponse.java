package teldaVel;

public class StatusResponse extends FivWWBX_shootball.SocketMessage<StatusResponse.Item> {

    public static class Item {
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
