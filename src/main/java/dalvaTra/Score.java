package dalvaTra;

public class Score extends FivWWBX_shootball.SocketMessage<Score.Data> {

    public Score() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public String name;
        @torviNo.FieldName("")
        public int count;
    }

}
