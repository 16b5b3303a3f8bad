/*
 * Holds six ad unit ids as mutable public statics: banner, interstitial and reward, plus a second
 * set of the same three. Class loading first assigns the literal placeholders, then the static
 * block replaces every one of them with a system property value.
 */
package zenraVel;

import ellaZo.XorCipher;

/**
 * 广告单元id管理类 (a run gives its own ids as system properties shootball.max.*)
 */
public class AdUnitIds {

    public static String bannerUnitId = "MAX_UNIT_ID_BANNER";
    public static String interstitialUnitId = "MAX_UNIT_ID_INTERSTITIAL";
    public static String rewardUnitId = "MAX_UNIT_ID_REWARD";

    public static String netOptBannerUnitId = "NET_OPT_MAX_UNIT_ID_BANNER";
    public static String netOptInterstitialUnitId = "NET_OPT_MAX_UNIT_ID_INTERSTITIAL";
    public static String netOptRewardUnitId = "NET_OPT_MAX_UNIT_ID_REWARD";

    static {
        // Each property falls back to a value built by XorCipher.xorToString when unset, so none
        // of the literals above survives class loading. Ids are read once, at class load; a
        // property changed later is not seen unless a field is assigned again.
        bannerUnitId = System.getProperty("shootball.max.banner", XorCipher.xorToString(new byte[]{}, ""));
        interstitialUnitId = System.getProperty("shootball.max.interstitial", XorCipher.xorToString(new byte[]{}, ""));
        rewardUnitId = System.getProperty("shootball.max.reward", XorCipher.xorToString(new byte[]{}, ""));
        netOptBannerUnitId = System.getProperty("shootball.max.netopt.banner", XorCipher.xorToString(new byte[]{}, ""));
        netOptInterstitialUnitId = System.getProperty("shootball.max.netopt.interstitial", XorCipher.xorToString(new byte[]{}, ""));
        netOptRewardUnitId = System.getProperty("shootball.max.netopt.reward", XorCipher.xorToString(new byte[]{}, ""));

    }

}
