package obneRia;

import java.util.List;

import XatakX7_shootball.BaseResponse;
import ellaZo.StringDecoder;
import torviNo.JsonField;

public class MatchList extends BaseResponse<List<MatchList.Match>> {
    public static final String FIRST_VALUE = StringDecoder.decode(new byte[]{}, "");
    public static final String SECOND_VALUE = StringDecoder.decode(new byte[]{}, "");

    public class Venue {
        @JsonField("")
        public String name;
    }

    public class Match {
        @JsonField("")
        public int id;
        @JsonField("")
        public int status;
        @JsonField("")
        public LeagueData.League league;
        @JsonField("")
        public String label;
        @JsonField("")
        public Venue venue;
        @JsonField("")
        public float score;
    }
}
