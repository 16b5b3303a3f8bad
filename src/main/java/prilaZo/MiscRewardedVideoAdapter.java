package prilaZo;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscRewardedVideoAdapter extends zendaria.ellaZo_2 {
    public MiscRewardedVideoAdapter(Context context, String placement) {
        super(context, placement);
        telvoMex(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        MediationMiscSdk.setMiscVideoAdListener(new zendaria.ValriTro_2() {

            @Override
            public void onRewardedAdShowed(zendaria.ellaZo_2 ad) {
                MiscRewardedVideoAdapter.this.telvoMex(ad.getNetwork());
                MiscRewardedVideoAdapter.this.addShowCount();

                if(MiscRewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    MiscRewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdShowed(MiscRewardedVideoAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(zendaria.ellaZo_2 ad) {
                MiscRewardedVideoAdapter.this.telvoMex(ad.getNetwork());

                if(MiscRewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    MiscRewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdCompleted(MiscRewardedVideoAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(zendaria.ellaZo_2 ad) {
                MiscRewardedVideoAdapter.this.telvoMex(ad.getNetwork());

                if(MiscRewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    MiscRewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdClick(MiscRewardedVideoAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(zendaria.ellaZo_2 ad) {
                MiscRewardedVideoAdapter.this.telvoMex(ad.getNetwork());

                if(MiscRewardedVideoAdapter.this.uvEMRQH_shootball() != null) {
                    MiscRewardedVideoAdapter.this.uvEMRQH_shootball().onRewardedAdClosed(MiscRewardedVideoAdapter.this);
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
