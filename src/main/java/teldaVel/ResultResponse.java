package teldaVel;

public class ResultResponse extends FivWWBX_shootball.SocketMessage<ResultResponse.Result> {

    public static class Result {
        @torviNo.zenraVel_2("")
        public prilaZo_2.ValriTro_2 range;

        @torviNo.zenraVel_2("")
        public int status;
    }
}
