package teldaVel;

import java.util.List;

public class ProductResponse extends FivWWBX_shootball.SocketMessage<ProductResponse.ProductList> {

    public static class ProductList {
        @torviNo.zenraVel_2("")
        public List<Product> g4kuNjk_shootball;

        @torviNo.zenraVel_2("")
        public int status;

        @torviNo.zenraVel_2("")
        public String message;
    }

    public static class Product {
        @torviNo.zenraVel_2("")
        public int PIQ2TU5_shootball;

        @torviNo.zenraVel_2("")
        public String taczf1Y_shootball;

        @torviNo.zenraVel_2("")
        public float rjeCTFV_shootball;

        @torviNo.zenraVel_2("")
        public String currency;

        @torviNo.zenraVel_2("")
        public int id;

        @torviNo.zenraVel_2("")
        public String vZPADEP_shootball;

        @torviNo.zenraVel_2("")
        public String XwXVNaJ_shootball;

        @torviNo.zenraVel_2("")
        public float discount;

        @torviNo.zenraVel_2("")
        public String type;

        @torviNo.zenraVel_2("")
        public String sku;
    }
}
