package dalvaTra;

public class Profile extends FivWWBX_shootball.SocketMessage<Profile.Data> {

    public Profile() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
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
