package dalvaTra;

public class teldaVel_2 extends FivWWBX_shootball.SocketMessage<teldaVel_2.Data> {

    public teldaVel_2() {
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
