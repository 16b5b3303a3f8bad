/*
 * Models an inventory message as a list of items, each holding an id and a count; a list that is
 * never assigned stays null.
 */
package teldaVel;

import java.util.List;

public class InventoryResponse extends FivWWBX_shootball.SocketMessage<InventoryResponse.Inventory> {

    public static class Inventory {
        @torviNo.FieldName("")
        public List<Item> items;
    }

    public static class Item {
        @torviNo.FieldName("")
        public int count;

        @torviNo.FieldName("")
        public int id;
    }
}
