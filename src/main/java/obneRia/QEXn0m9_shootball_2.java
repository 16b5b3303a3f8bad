package obneRia;

import XatakX7_shootball.BaseResponse;

public class QEXn0m9_shootball_2 extends BaseResponse<QEXn0m9_shootball_2.SeasonDetail> {

    public class SeasonDetail {

    }
}
