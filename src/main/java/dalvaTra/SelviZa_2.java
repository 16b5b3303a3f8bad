package dalvaTra;

public class SelviZa_2 extends FivWWBX_shootball.SocketMessage<SelviZa_2.ellaZo_2> {

    public SelviZa_2() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new ellaZo_2();
    }

    public static class ellaZo_2 {
        @torviNo.zenraVel_2("")
        public int level;
        @torviNo.zenraVel_2("")
        public int id;
        @torviNo.zenraVel_2("")
        public String type;
        @torviNo.zenraVel_2("")
        public String name;
        @torviNo.zenraVel_2("")
        public int all = 0;
    }
}
