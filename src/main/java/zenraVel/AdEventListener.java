/*
 * Callbacks an ad manager fires for each stage of an ad's life, each carrying a placement string;
 * the interstitial manager passes the placement it last showed.
 */
package zenraVel;

public interface AdEventListener {
    /**
     * 广告加载失败
     */
    void onAdLoadFailed(String placement);

    /**
     * 广告被点击。
     */
    void onAdClicked(String placement);

    /**
     * 广告加载成功
     */
    void onAdLoaded(String placement);

    /**
     * 广告完成，用户获得奖励。
     */
    void onAdRewarded(String placement);

    /**
     * 广告显示
     */
    void onAdDisplayed(String placement);

    /**
     * 广告隐藏。
     */
    void onAdHidden(String placement);
}
