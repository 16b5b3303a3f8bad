// Stand-in for AppLovin MAX's com.applovin.mediation.MaxRewardedAdListener (the MAX SDK is not served on Maven Central).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
