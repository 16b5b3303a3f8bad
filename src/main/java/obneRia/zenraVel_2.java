package obneRia;

import java.util.List;

import XatakX7_shootball.BaseResponse;
import teldaVel.ConfigResponse.Entry;
import teldaVel.ConfigData.Timing;
import torviNo.JsonField;

public class zenraVel_2 extends BaseResponse<zenraVel_2.tO3bxX9_shootball_2> {

    public class tO3bxX9_shootball_2 {
        @JsonField("")
        public List<ValriTro_2> ZvCLkRV_shootball;

        @JsonField("")
        public List<ValriTro_2> Fn3kFjC_shootball;

        @JsonField("")
        public List<zenraVel_3> PJ6VfHg_shootball;
    }

    public class zenraVel_3 {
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

    public class ValriTro_2 {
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
