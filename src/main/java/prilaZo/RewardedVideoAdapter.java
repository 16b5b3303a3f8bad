/*
 * Connects RewardedVideoManager's placement-keyed ad events to the app's RewardedVideoAd listener.
 * The constructor registers one event listener on the shared manager instance. That listener maps
 * displayed, clicked, rewarded and hidden events to showed, click, completed and closed. Unlike
 * the misc adapter, this one never updates the network after construction.
 */
package prilaZo;

import android.content.Context;

import zenraVel.RewardedVideoManager;

public class RewardedVideoAdapter extends zendaria.RewardedVideoAd {
    public RewardedVideoAdapter(Context context, String placement) {
        super(context, placement);
        setNetwork(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        // The listener goes on the manager singleton, so it is shared by everyone who uses that
        // instance.
        RewardedVideoManager.getInstance().setListener(new zenraVel.AdEventListener() {

            // Load success and load failure are ignored, so readiness is only learned by polling
            // isVideoReady.
            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void onAdDisplayed(String placementId) {
                // The show count rises on display, before the optional listener is notified.
                RewardedVideoAdapter.this.addShowCount();

                if(RewardedVideoAdapter.this.getListener() != null) {
                    RewardedVideoAdapter.this.getListener().onRewardedAdShowed(RewardedVideoAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if(RewardedVideoAdapter.this.getListener() != null) {
                    RewardedVideoAdapter.this.getListener().onRewardedAdClick(RewardedVideoAdapter.this);
                }
            }

            @Override
            public void onAdRewarded(String placementId) {
                // The manager's reward event is reported as completion. There is no separate
                // reward callback.
                if(RewardedVideoAdapter.this.getListener() != null) {
                    RewardedVideoAdapter.this.getListener().onRewardedAdCompleted(RewardedVideoAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String placementId) {

            }

            @Override
            public void onAdHidden(String placementId) {
                if(RewardedVideoAdapter.this.getListener() != null) {
                    RewardedVideoAdapter.this.getListener().onRewardedAdClosed(RewardedVideoAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        // Readiness is checked with an empty placement, whatever placement was passed when
        // showing.
        return RewardedVideoManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(String placement) {
        // Stores the placement before asking the manager to show it.
        setAdInfo(placement);
        RewardedVideoManager.getInstance().showRewardedVideo(placement);
    }
}
