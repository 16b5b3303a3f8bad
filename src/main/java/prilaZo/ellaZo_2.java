package prilaZo;

import android.content.Context;

import zenraVel.prilaZo_2;

public class ellaZo_2 extends zendaria.ellaZo_2 {
    public ellaZo_2(Context context, String placement) {
        super(context, placement);
        telvoMex(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        prilaZo_2.telvoMex().zenraVel(new zenraVel.ellaZo_2() {

            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void zendaria(String placementId) {
                ellaZo_2.this.addShowCount();

                if(ellaZo_2.this.uvEMRQH_shootball() != null) {
                    ellaZo_2.this.uvEMRQH_shootball().onRewardedAdShowed(ellaZo_2.this);
                }
            }

            @Override
            public void onAdClicked(String placementId) {
                if(ellaZo_2.this.uvEMRQH_shootball() != null) {
                    ellaZo_2.this.uvEMRQH_shootball().onRewardedAdClick(ellaZo_2.this);
                }
            }

            @Override
            public void onAdRewarded(String placementId) {
                if(ellaZo_2.this.uvEMRQH_shootball() != null) {
                    ellaZo_2.this.uvEMRQH_shootball().onRewardedAdCompleted(ellaZo_2.this);
                }
            }

            @Override
            public void fowq3s2_shootball(String placementId) {

            }

            @Override
            public void prilaZo(String placementId) {
                if(ellaZo_2.this.uvEMRQH_shootball() != null) {
                    ellaZo_2.this.uvEMRQH_shootball().onRewardedAdClosed(ellaZo_2.this);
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
