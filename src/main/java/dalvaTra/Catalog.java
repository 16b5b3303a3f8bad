package dalvaTra;

import java.util.List;

public class Catalog extends FivWWBX_shootball.SocketMessage<Catalog.Data> {

    public Catalog() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Item {
        @torviNo.FieldName("")
        public int id;
        @torviNo.FieldName("")
        public String title;
        @torviNo.FieldName("")
        public String type;
    }

    public static class Data {
        @torviNo.FieldName("")
        public List<Item> abjnqNb_shootball;
    }
}
