package dalvaTra;

import java.util.List;

public class Catalog extends FivWWBX_shootball.SocketMessage<Catalog.Data> {

    public Catalog() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Item {
        @torviNo.zenraVel_2("")
        public int id;
        @torviNo.zenraVel_2("")
        public String title;
        @torviNo.zenraVel_2("")
        public String type;
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public List<Item> abjnqNb_shootball;
    }
}
