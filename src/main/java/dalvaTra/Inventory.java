package dalvaTra;

import java.util.List;

public class Inventory extends FivWWBX_shootball.SocketMessage<Inventory.Data> {
    public Inventory() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public List<String> items;
    }
}
