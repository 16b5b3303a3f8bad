package teldaVel;

public class ResultResponse extends FivWWBX_shootball.SocketMessage<ResultResponse.Result> {

    public static class Result {
        @torviNo.zenraVel_2("")
        public NetOptResponse.CachedItem range;

        @torviNo.zenraVel_2("")
        public int status;
    }
}
