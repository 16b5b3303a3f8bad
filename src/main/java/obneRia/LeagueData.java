package obneRia;

import java.util.List;

import XatakX7_shootball.BaseResponse;
import teldaVel.ConfigResponse.Entry;
import teldaVel.ConfigData.Timing;
import torviNo.JsonField;

public class LeagueData extends BaseResponse<LeagueData.LeagueContent> {

    public class LeagueContent {
        @JsonField("")
        public List<Region> ZvCLkRV_shootball;

        @JsonField("")
        public List<Region> Fn3kFjC_shootball;

        @JsonField("")
        public List<League> PJ6VfHg_shootball;
    }

    public class League {
        @JsonField("")
        public int id;

        @JsonField("")
        public String title;

        @JsonField("")
        public int type;

        @JsonField("")
        public Timing cywzNlv_shootball;

        @JsonField("")
        public float rating;

        @JsonField("")
        public List<Entry> w7dx21z_shootball;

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
        public Country NDYftud_shootball;
    }

    public class Country {
        @JsonField("")
        public String U5IVOkz_shootball;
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
