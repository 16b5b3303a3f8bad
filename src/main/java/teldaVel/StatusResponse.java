package teldaVel;

public class StatusResponse extends FivWWBX_shootball.fowq3s2_shootball_2<StatusResponse.Item> {

    public static class Item {
        @torviNo.zenraVel_2("")
        public int code;

        @torviNo.zenraVel_2("")
        public int status;

        @torviNo.zenraVel_2("")
        public String type;

        @torviNo.zenraVel_2("")
        public String message;
    }
}
