package dalvaTra;

public class Receipt extends FivWWBX_shootball.fowq3s2_shootball_2<Receipt.Data> {

    public Receipt() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public String token;
        @torviNo.zenraVel_2("")
        public String productId;
        @torviNo.zenraVel_2("")
        public String orderId;
        @torviNo.zenraVel_2("")
        public String packageName;
    }

}
