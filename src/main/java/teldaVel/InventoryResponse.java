package teldaVel;

import java.util.List;

public class InventoryResponse extends FivWWBX_shootball.SocketMessage<InventoryResponse.Inventory> {

    public static class Inventory {
        @torviNo.zenraVel_2("")
        public List<Item> items;
    }

    public static class Item {
        @torviNo.zenraVel_2("")
        public int count;

        @torviNo.zenraVel_2("")
        public int id;
    }
}
