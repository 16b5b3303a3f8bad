/*
 * Response model whose StandingDetail payload declares no fields.
 */
package obneRia;

import XatakX7_shootball.BaseResponse;

public class Standing extends BaseResponse<Standing.StandingDetail> {

    public class StandingDetail {

    }
}
