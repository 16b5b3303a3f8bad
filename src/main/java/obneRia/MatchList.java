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
        public String XwXVNaJ_shootball;
    }

    public class Match {
        @JsonField("")
        public int id;
        @JsonField("")
        public int status;
        @JsonField("")
        public LeagueData.League hnTuy5i_shootball;
        @JsonField("")
        public String taczf1Y_shootball;
        @JsonField("")
        public Venue PdwpCFC_shootball;
        @JsonField("")
        public float rjeCTFV_shootball;
    }
}
