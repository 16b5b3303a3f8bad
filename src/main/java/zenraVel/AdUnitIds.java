package zenraVel;

import ellaZo.XorCipher;

/**
 * 广告单元id管理类
 */
public class AdUnitIds {

    public static String bannerUnitId = "MAX_UNIT_ID_BANNER";
    public static String interstitialUnitId = "MAX_UNIT_ID_INTERSTITIAL";
    public static String rewardUnitId = "MAX_UNIT_ID_REWARD";

    public static String netOptBannerUnitId = "NET_OPT_MAX_UNIT_ID_BANNER";
    public static String netOptInterstitialUnitId = "NET_OPT_MAX_UNIT_ID_INTERSTITIAL";
    public static String netOptRewardUnitId = "NET_OPT_MAX_UNIT_ID_REWARD";

    static {
        bannerUnitId = XorCipher.xorToString(new byte[]{}, "");
        interstitialUnitId = XorCipher.xorToString(new byte[]{}, "");
        rewardUnitId = XorCipher.xorToString(new byte[]{}, "");
        netOptBannerUnitId = XorCipher.xorToString(new byte[]{}, "");
        netOptInterstitialUnitId = XorCipher.xorToString(new byte[]{}, "");
        netOptRewardUnitId = XorCipher.xorToString(new byte[]{}, "");

    }

}
