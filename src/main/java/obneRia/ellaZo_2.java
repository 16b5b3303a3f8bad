package obneRia;

import XatakX7_shootball.BaseResponse;

public class ellaZo_2 extends BaseResponse<ellaZo_2.EventDetail> {
    public class EventDetail {

    }
}
