/*
 * Response model for a match list whose payload is a List of Match entries rather than a single
 * object. Each match carries an id, a status, a LeagueData.League and a Venue.
 */
package obneRia;

import java.util.List;

import XatakX7_shootball.BaseResponse;
import ellaZo.StringDecoder;
import torviNo.FieldName;

public class MatchList extends BaseResponse<List<MatchList.Match>> {
    /**
     * Both constants are decoded once, when the class is initialized.
     */
    public static final String FIRST_VALUE = StringDecoder.decode(new byte[]{}, "");
    public static final String SECOND_VALUE = StringDecoder.decode(new byte[]{}, "");

    public class Venue {
        @FieldName("")
        public String XwXVNaJ_shootball;
    }

    public class Match {
        @FieldName("")
        public int id;
        @FieldName("")
        public int status;
        @FieldName("")
        public LeagueData.League hnTuy5i_shootball;
        @FieldName("")
        public String taczf1Y_shootball;
        @FieldName("")
        public Venue PdwpCFC_shootball;
        @FieldName("")
        public float rjeCTFV_shootball;
    }
}
