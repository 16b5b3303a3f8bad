/*
 * Models a product listing: ProductList carries a status, a message and a list of Product records
 * with id, sku, type, currency, discount and further fields.
 */
package teldaVel;

import java.util.List;

public class ProductResponse extends FivWWBX_shootball.SocketMessage<ProductResponse.ProductList> {

    public static class ProductList {
        @torviNo.FieldName("")
        public List<Product> g4kuNjk_shootball;

        @torviNo.FieldName("")
        public int status;

        @torviNo.FieldName("")
        public String message;
    }

    public static class Product {
        @torviNo.FieldName("")
        public int PIQ2TU5_shootball;

        @torviNo.FieldName("")
        public String taczf1Y_shootball;

        @torviNo.FieldName("")
        public float rjeCTFV_shootball;

        @torviNo.FieldName("")
        public String currency;

        @torviNo.FieldName("")
        public int id;

        @torviNo.FieldName("")
        public String vZPADEP_shootball;

        @torviNo.FieldName("")
        public String XwXVNaJ_shootball;

        /**
         * Float fields such as discount default to 0f when unset, so a missing discount reads the
         * same as a zero discount.
         */
        @torviNo.FieldName("")
        public float discount;

        @torviNo.FieldName("")
        public String type;

        @torviNo.FieldName("")
        public String sku;
    }
}
