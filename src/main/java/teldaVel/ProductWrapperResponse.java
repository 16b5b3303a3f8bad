/*
 * Carries a single product as the payload, reusing every Product field unchanged through
 * inheritance.
 */
package teldaVel;

public class ProductWrapperResponse extends FivWWBX_shootball.SocketMessage<ProductWrapperResponse.ProductItem> {

    public static class ProductItem extends ProductResponse.Product {
    }
}
