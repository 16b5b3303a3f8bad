package dalvaTra;

public class Purchase extends FivWWBX_shootball.fowq3s2_shootball_2<Purchase.Data> {

    public Purchase() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public float price;
        @torviNo.zenraVel_2("")
        public int quantity;
        @torviNo.zenraVel_2("")
        public String currency;
        @torviNo.zenraVel_2("")
        public Object extra;
        @torviNo.zenraVel_2("")
        public int priceMicros;
        @torviNo.zenraVel_2("")
        public String description;
        @torviNo.zenraVel_2("")
        public String title;
        @torviNo.zenraVel_2("")
        public String type;
    }

}
