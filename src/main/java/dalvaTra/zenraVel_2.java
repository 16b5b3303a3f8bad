package dalvaTra;

import java.util.List;

public class zenraVel_2 extends FivWWBX_shootball.SocketMessage<zenraVel_2.Data> {
    public zenraVel_2() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public List<String> items;
    }
}
