package dalvaTra;

import java.util.List;

public class fowq3s2_shootball_2 extends FivWWBX_shootball.SocketMessage<fowq3s2_shootball_2.Data> {

    public fowq3s2_shootball_2() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public List<Integer> lWIKxmJ_shootball;
    }

}
