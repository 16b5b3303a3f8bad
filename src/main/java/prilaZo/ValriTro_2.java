package prilaZo;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class ValriTro_2 extends zendaria.ellaZo_2 {
    public ValriTro_2(Context context, String placement) {
        super(context, placement);
        telvoMex(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        MediationMiscSdk.setMiscVideoAdListener(new zendaria.ValriTro_2() {

            @Override
            public void onRewardedAdShowed(zendaria.ellaZo_2 ad) {
                ValriTro_2.this.telvoMex(ad.getNetwork());
                ValriTro_2.this.addShowCount();

                if(ValriTro_2.this.uvEMRQH_shootball() != null) {
                    ValriTro_2.this.uvEMRQH_shootball().onRewardedAdShowed(ValriTro_2.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(zendaria.ellaZo_2 ad) {
                ValriTro_2.this.telvoMex(ad.getNetwork());

                if(ValriTro_2.this.uvEMRQH_shootball() != null) {
                    ValriTro_2.this.uvEMRQH_shootball().onRewardedAdCompleted(ValriTro_2.this);
                }
            }

            @Override
            public void onRewardedAdClick(zendaria.ellaZo_2 ad) {
                ValriTro_2.this.telvoMex(ad.getNetwork());

                if(ValriTro_2.this.uvEMRQH_shootball() != null) {
                    ValriTro_2.this.uvEMRQH_shootball().onRewardedAdClick(ValriTro_2.this);
                }
            }

            @Override
            public void onRewardedAdClosed(zendaria.ellaZo_2 ad) {
                ValriTro_2.this.telvoMex(ad.getNetwork());

                if(ValriTro_2.this.uvEMRQH_shootball() != null) {
                    ValriTro_2.this.uvEMRQH_shootball().onRewardedAdClosed(ValriTro_2.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    @Override
    public void showVideoAd(String placement) {
        ev84fpW_shootball(placement);
        MediationMiscSdk.showRewardedVideoAd(placement);
    }
}
