package teldaVel;

public class MessageResponse extends FivWWBX_shootball.fowq3s2_shootball_2<MessageResponse.Message> {

    public static class Message {
        @torviNo.zenraVel_2("")
        public String message;
    }
}
