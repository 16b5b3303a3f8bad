/*
 * Response model whose OddsDetail payload holds a single updatedAt long.
 */
package obneRia;

import XatakX7_shootball.BaseResponse;
import torviNo.FieldName;

public class Odds extends BaseResponse<Odds.OddsDetail> {

    public class OddsDetail {
        @FieldName("")
        public long updatedAt;
    }
}
