package dalvaTra;

public class Message extends FivWWBX_shootball.SocketMessage<Message.Data> {

    public Message() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public String cJoZLMn_shootball;
    }

}
