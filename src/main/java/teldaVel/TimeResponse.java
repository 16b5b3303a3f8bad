package teldaVel;

public class TimeResponse extends FivWWBX_shootball.fowq3s2_shootball_2<TimeResponse.Time> {

    public static class Time {
        @torviNo.zenraVel_2("")
        public int time;
    }
}
