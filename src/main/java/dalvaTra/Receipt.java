package dalvaTra;

public class Receipt extends FivWWBX_shootball.SocketMessage<Receipt.Data> {

    public Receipt() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public String hhYkTPs_shootball;
        @torviNo.FieldName("")
        public String VQapqiZ_shootball;
        @torviNo.FieldName("")
        public String orderId;
        @torviNo.FieldName("")
        public String packageName;
    }

}
