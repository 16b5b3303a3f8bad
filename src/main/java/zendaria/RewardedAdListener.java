/*
 * Callbacks a rewarded ad listener receives for click, close, completion and show.
 */
package zendaria;

public interface RewardedAdListener {
    void onRewardedAdClick(RewardedVideoAd ad);

    void onRewardedAdClosed(RewardedVideoAd ad);

    void onRewardedAdCompleted(RewardedVideoAd ad);

    void onRewardedAdShowed(RewardedVideoAd ad);
}
