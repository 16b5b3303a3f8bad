package dalvaTra;

public class prilaZo_2 extends FivWWBX_shootball.SocketMessage<prilaZo_2.Data> {

    public prilaZo_2() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public String L7BysxK_shootball;
        @torviNo.zenraVel_2("")
        public String CiKdbnP_shootball;
        @torviNo.zenraVel_2("")
        public String packageName;
    }
}
