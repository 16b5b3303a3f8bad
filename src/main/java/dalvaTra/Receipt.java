package dalvaTra;

public class Receipt extends FivWWBX_shootball.SocketMessage<Receipt.Data> {

    public Receipt() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public String hhYkTPs_shootball;
        @torviNo.zenraVel_2("")
        public String VQapqiZ_shootball;
        @torviNo.zenraVel_2("")
        public String orderId;
        @torviNo.zenraVel_2("")
        public String packageName;
    }

}
