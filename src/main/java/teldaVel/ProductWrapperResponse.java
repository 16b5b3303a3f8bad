package teldaVel;

public class ProductWrapperResponse extends FivWWBX_shootball.fowq3s2_shootball_2<ProductWrapperResponse.ProductItem> {

    public static class ProductItem extends ProductResponse.Product {
    }
}
