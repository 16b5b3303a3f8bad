package dalvaTra;

public class Empty extends FivWWBX_shootball.fowq3s2_shootball_2<Empty.Data> {

    public Empty() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {

    }

}
