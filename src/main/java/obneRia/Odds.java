package obneRia;

import XatakX7_shootball.BaseResponse;
import torviNo.JsonField;

public class Odds extends BaseResponse<Odds.OddsDetail> {

    public class OddsDetail {
        @JsonField("")
        public long updatedAt;
    }
}
