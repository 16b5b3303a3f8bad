package dalvaTra;

public class Profile extends FivWWBX_shootball.SocketMessage<Profile.Data> {

    public Profile() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public int level;
        @torviNo.FieldName("")
        public int id;
        @torviNo.FieldName("")
        public String type;
        @torviNo.FieldName("")
        public String name;
        @torviNo.FieldName("")
        public int all = 0;
    }
}
