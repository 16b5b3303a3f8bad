/*
 * Response model for league data: the LeagueContent payload holds two Region lists and a League
 * list. Each League carries timing, rating, entries and a list of Odds, and each Region links to a
 * Country.
 */
package obneRia;

import java.util.List;

import XatakX7_shootball.BaseResponse;
import teldaVel.ConfigResponse.Entry;
import teldaVel.ConfigData.Timing;
import torviNo.FieldName;

public class LeagueData extends BaseResponse<LeagueData.LeagueContent> {

    public class LeagueContent {
        @FieldName("")
        public List<Region> ZvCLkRV_shootball;

        @FieldName("")
        public List<Region> Fn3kFjC_shootball;

        @FieldName("")
        public List<League> PJ6VfHg_shootball;
    }

    /**
     * Non-static inner class, so creating one requires an enclosing LeagueData instance;
     * MatchList.Match also uses this type.
     */
    public class League {
        @FieldName("")
        public int id;

        @FieldName("")
        public String title;

        @FieldName("")
        public int type;

        @FieldName("")
        public Timing cywzNlv_shootball;

        @FieldName("")
        public float rating;

        @FieldName("")
        public List<Entry> w7dx21z_shootball;

        /**
         * Same annotation as the other fields, written with the explicit value attribute.
         */
        @FieldName(value = "")
        public List<Odds> odds;
    }

    /**
     * Inside this class the simple name Odds resolves to this nested type, not to the top-level
     * obneRia.Odds response.
     */
    public class Odds {
        @FieldName("")
        public String type;

        @FieldName("")
        public float value;
    }

    public class Region {
        @FieldName("")
        public long id;

        @FieldName("")
        public Country NDYftud_shootball;
    }

    public class Country {
        @FieldName("")
        public String U5IVOkz_shootball;
    }

    public class Team {
        @FieldName("")
        public String name;

        @FieldName("")
        public String abbreviation;

        @FieldName("")
        public String logo;
    }

    public class Period {
        @FieldName("")
        public long startTime;

        @FieldName("")
        public int number;
    }
}
