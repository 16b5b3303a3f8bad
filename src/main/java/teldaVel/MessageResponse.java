/*
 * Models a message whose payload carries a single message string.
 */
package teldaVel;

public class MessageResponse extends FivWWBX_shootball.SocketMessage<MessageResponse.Message> {

    public static class Message {
        @torviNo.FieldName("")
        public String message;
    }
}
