package teldaVel;

public class ResultResponse extends FivWWBX_shootball.fowq3s2_shootball_2<ResultResponse.Result> {

    public static class Result {
        @torviNo.zenraVel_2("")
        public prilaZo_2.ValriTro_2 range;

        @torviNo.zenraVel_2("")
        public int status;
    }
}
