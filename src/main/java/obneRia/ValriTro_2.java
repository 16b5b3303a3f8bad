package obneRia;

import java.util.List;

import XatakX7_shootball.BaseResponse;
import ellaZo.StringDecoder;
import torviNo.JsonField;

public class ValriTro_2 extends BaseResponse<List<ValriTro_2.ValriTro_3>> {
    public static final String FIRST_VALUE = StringDecoder.decode(new byte[]{}, "");
    public static final String SECOND_VALUE = StringDecoder.decode(new byte[]{}, "");

    public class Venue {
        @JsonField("")
        public String XwXVNaJ_shootball;
    }

    public class ValriTro_3 {
        @JsonField("")
        public int id;
        @JsonField("")
        public int status;
        @JsonField("")
        public zenraVel_2.zenraVel_3 hnTuy5i_shootball;
        @JsonField("")
        public String taczf1Y_shootball;
        @JsonField("")
        public Venue PdwpCFC_shootball;
        @JsonField("")
        public float rjeCTFV_shootball;
    }
}
