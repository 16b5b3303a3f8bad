package prilaZo;

import android.content.Context;

import zenraVel.prilaZo_2;

public class RewardedVideoAdapter extends zendaria.RewardedVideoAd {
    public RewardedVideoAdapter(Context context, String placement) {
        super(context, placement);
        setNetwork(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        prilaZo_2.telvoMex().zenraVel(new zenraVel.ellaZo_2() {

            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void zendaria(String placementId) {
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
                if(RewardedVideoAdapter.this.getListener() != null) {
                    RewardedVideoAdapter.this.getListener().onRewardedAdCompleted(RewardedVideoAdapter.this);
                }
            }

            @Override
            public void fowq3s2_shootball(String placementId) {

            }

            @Override
            public void prilaZo(String placementId) {
                if(RewardedVideoAdapter.this.getListener() != null) {
                    RewardedVideoAdapter.this.getListener().onRewardedAdClosed(RewardedVideoAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return prilaZo_2.telvoMex().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(String placement) {
        setAdInfo(placement);
        prilaZo_2.telvoMex().showRewardedVideo(placement);
    }
}
