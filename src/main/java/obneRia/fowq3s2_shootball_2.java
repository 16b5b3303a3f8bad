package obneRia;

import XatakX7_shootball.BaseResponse;

public class fowq3s2_shootball_2 extends BaseResponse<fowq3s2_shootball_2.PlayerDetail> {

    public class PlayerDetail {

    }
}
