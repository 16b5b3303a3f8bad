package dalvaTra;

import java.util.List;

public class Reply extends FivWWBX_shootball.SocketMessage<Reply.Data> {

    public Reply() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public List<Integer> lWIKxmJ_shootball;
    }

}
