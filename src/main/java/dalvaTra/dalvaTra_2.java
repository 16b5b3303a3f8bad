package dalvaTra;

import java.util.List;

public class dalvaTra_2 extends FivWWBX_shootball.SocketMessage<dalvaTra_2.Data> {

    public dalvaTra_2() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class ValriTro_2 {
        @torviNo.zenraVel_2("")
        public int id;
        @torviNo.zenraVel_2("")
        public String title;
        @torviNo.zenraVel_2("")
        public String type;
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public List<ValriTro_2> abjnqNb_shootball;
    }
}
