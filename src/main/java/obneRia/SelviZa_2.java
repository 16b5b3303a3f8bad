package obneRia;

import XatakX7_shootball.BaseResponse;

public class SelviZa_2 extends BaseResponse<SelviZa_2.StandingDetail> {

    public class StandingDetail {

    }
}
