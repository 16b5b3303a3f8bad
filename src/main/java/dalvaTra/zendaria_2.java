package dalvaTra;

public class zendaria_2 extends FivWWBX_shootball.SocketMessage<zendaria_2.Data> {

    public zendaria_2() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {

    }

}
