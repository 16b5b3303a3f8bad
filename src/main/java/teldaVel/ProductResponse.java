package teldaVel;

import java.util.List;

public class ProductResponse extends FivWWBX_shootball.fowq3s2_shootball_2<ProductResponse.ProductList> {

    public static class ProductList {
        @torviNo.zenraVel_2("")
        public List<Product> products;

        @torviNo.zenraVel_2("")
        public int status;

        @torviNo.zenraVel_2("")
        public String message;
    }

    public static class Product {
        @torviNo.zenraVel_2("")
        public int code;

        @torviNo.zenraVel_2("")
        public String description;

        @torviNo.zenraVel_2("")
        public float price;

        @torviNo.zenraVel_2("")
        public String currency;

        @torviNo.zenraVel_2("")
        public int id;

        @torviNo.zenraVel_2("")
        public String icon;

        @torviNo.zenraVel_2("")
        public String name;

        @torviNo.zenraVel_2("")
        public float discount;

        @torviNo.zenraVel_2("")
        public String type;

        @torviNo.zenraVel_2("")
        public String sku;
    }
}
