/*
 * Models a result message that pairs an integer status with a NetOptResponse.CachedItem held in
 * the range field.
 */
package teldaVel;

public class ResultResponse extends FivWWBX_shootball.SocketMessage<ResultResponse.Result> {

    public static class Result {
        @torviNo.FieldName("")
        public NetOptResponse.CachedItem range;

        @torviNo.FieldName("")
        public int status;
    }
}
