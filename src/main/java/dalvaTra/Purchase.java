package dalvaTra;

public class Purchase extends FivWWBX_shootball.SocketMessage<Purchase.Data> {

    public Purchase() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public float price;
        @torviNo.zenraVel_2("")
        public int PIQ2TU5_shootball;
        @torviNo.zenraVel_2("")
        public String currency;
        @torviNo.zenraVel_2("")
        public Object jPxNyYg_shootball;
        @torviNo.zenraVel_2("")
        public int mm7gnDz_shootball;
        @torviNo.zenraVel_2("")
        public String rfvQsln_shootball;
        @torviNo.zenraVel_2("")
        public String LypFKHP_shootball;
        @torviNo.zenraVel_2("")
        public String type;
    }

}
