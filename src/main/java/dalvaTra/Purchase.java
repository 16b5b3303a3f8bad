package dalvaTra;

public class Purchase extends FivWWBX_shootball.SocketMessage<Purchase.Data> {

    public Purchase() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public float price;
        @torviNo.FieldName("")
        public int PIQ2TU5_shootball;
        @torviNo.FieldName("")
        public String currency;
        @torviNo.FieldName("")
        public Object jPxNyYg_shootball;
        @torviNo.FieldName("")
        public int mm7gnDz_shootball;
        @torviNo.FieldName("")
        public String rfvQsln_shootball;
        @torviNo.FieldName("")
        public String LypFKHP_shootball;
        @torviNo.FieldName("")
        public String type;
    }

}
