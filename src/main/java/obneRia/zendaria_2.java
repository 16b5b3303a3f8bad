package obneRia;

import XatakX7_shootball.BaseResponse;
import torviNo.JsonField;

public class zendaria_2 extends BaseResponse<zendaria_2.OddsDetail> {

    public class OddsDetail {
        @JsonField("")
        public long updatedAt;
    }
}
