package dalvaTra;

public class ellaZo_2 extends FivWWBX_shootball.SocketMessage<ellaZo_2.Data> {

    public ellaZo_2() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.zenraVel_2("")
        public String cJoZLMn_shootball;
    }

}
