/*
 * Response model whose SeasonDetail payload declares no fields.
 */
package obneRia;

import XatakX7_shootball.BaseResponse;

public class Season extends BaseResponse<Season.SeasonDetail> {

    public class SeasonDetail {

    }
}
