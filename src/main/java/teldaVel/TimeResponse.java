/*
 * Models a time message whose payload is a single int field named time.
 */
package teldaVel;

public class TimeResponse extends FivWWBX_shootball.SocketMessage<TimeResponse.Time> {

    public static class Time {
        @torviNo.FieldName("")
        public int time;
    }
}
