package prilaZo;

import android.content.Context;

import zenraVel.prilaZo_2;

public class RewardedVideoAdapter extends zendaria.ellaZo_2 {
    public RewardedVideoAdapter(Context context, String placement) {
        super(context, placement);
        telvoMex(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        prilaZo_2.telvoMex().zenraVel(new zenraVel.ellaZo_2() {

            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void zendaria(String placementId) {
                RewardedVideoAdapter.this.addShowCount();

                if(RewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    RewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdShowed(RewardedVideoAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if(RewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    RewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdClick(RewardedVideoAdapter.this);
                }
            }

            @Override
            public void onAdRewarded(String placementId) {
                if(RewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    RewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdCompleted(RewardedVideoAdapter.this);
                }
            }

            @Override
            public void fowq3s2_shootball(String placementId) {

            }

            @Override
            public void prilaZo(String placementId) {
                if(RewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    RewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdClosed(RewardedVideoAdapter.this);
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
        ev84fpW_shootball(placement);
        prilaZo_2.telvoMex().showRewardedVideo(placement);
    }
}
