package obneRia;

import java.util.List;

import XatakX7_shootball.BaseResponse;
import teldaVel.Schedule.Round;
import teldaVel.Sport.SportInfo;
import torviNo.JsonField;

public class LeagueData extends BaseResponse<LeagueData.LeagueContent> {

    public class LeagueContent {
        @JsonField("")
        public List<Region> regions;

        @JsonField("")
        public List<Region> featured;

        @JsonField("")
        public List<League> leagues;
    }

    public class League {
        @JsonField("")
        public int id;

        @JsonField("")
        public String title;

        @JsonField("")
        public int type;

        @JsonField("")
        public SportInfo sport;

        @JsonField("")
        public float rating;

        @JsonField("")
        public List<Round> rounds;

        @JsonField(value = "")
        public List<Odds> odds;
    }

    public class Odds {
        @JsonField("")
        public String type;

        @JsonField("")
        public float value;
    }

    public class Region {
        @JsonField("")
        public long id;

        @JsonField("")
        public Country country;
    }

    public class Country {
        @JsonField("")
        public String code;
    }

    public class Team {
        @JsonField("")
        public String name;

        @JsonField("")
        public String abbreviation;

        @JsonField("")
        public String logo;
    }

    public class Period {
        @JsonField("")
        public long startTime;

        @JsonField("")
        public int number;
    }
}
