package dalvaTra;

public class Order extends FivWWBX_shootball.fowq3s2_shootball_2<Order.Data> {

    public Order() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public String purchaseData;
        @torviNo.zenraVel_2("")
        public String signature;
        @torviNo.zenraVel_2("")
        public String packageName;
    }
}
