package dalvaTra;

public class Empty extends FivWWBX_shootball.SocketMessage<Empty.Data> {

    public Empty() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {

    }

}
