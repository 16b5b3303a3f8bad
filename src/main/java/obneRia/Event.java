package obneRia;

import XatakX7_shootball.BaseResponse;

public class Event extends BaseResponse<Event.EventDetail> {
    public class EventDetail {

    }
}
