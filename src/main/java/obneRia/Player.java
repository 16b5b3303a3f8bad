/*
 * Response model whose PlayerDetail payload declares no fields.
 */
package obneRia;

import XatakX7_shootball.BaseResponse;

public class Player extends BaseResponse<Player.PlayerDetail> {

    public class PlayerDetail {

    }
}
