package prilaZo;

import android.content.Context;

import zenraVel.prilaZo_2;

public class ellaZo_2 extends zendaria.RewardedVideoAd {
    public ellaZo_2(Context context, String placement) {
        super(context, placement);
        setNetwork(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        prilaZo_2.telvoMex().zenraVel(new zenraVel.ellaZo_2() {

            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void zendaria(String placementId) {
                ellaZo_2.this.addShowCount();

                if(ellaZo_2.this.getListener() != null) {
                    ellaZo_2.this.getListener().onRewardedAdShowed(ellaZo_2.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if(ellaZo_2.this.getListener() != null) {
                    ellaZo_2.this.getListener().onRewardedAdClick(ellaZo_2.this);
                }
            }

            @Override
            public void onAdRewarded(String placementId) {
                if(ellaZo_2.this.getListener() != null) {
                    ellaZo_2.this.getListener().onRewardedAdCompleted(ellaZo_2.this);
                }
            }

            @Override
            public void fowq3s2_shootball(String placementId) {

            }

            @Override
            public void prilaZo(String placementId) {
                if(ellaZo_2.this.getListener() != null) {
                    ellaZo_2.this.getListener().onRewardedAdClosed(ellaZo_2.this);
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
