package teldaVel;

public class QEXn0m9_shootball_2 extends FivWWBX_shootball.SocketMessage<QEXn0m9_shootball_2.ProductItem> {

    public static class ProductItem extends SelviZa_2.ellaZo_2 {
    }
}
