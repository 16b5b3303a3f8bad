package prilaZo;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class ValriTro_2 extends zendaria.RewardedVideoAd {
    public ValriTro_2(Context context, String placement) {
        super(context, placement);
        setNetwork(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        MediationMiscSdk.setMiscVideoAdListener(new zendaria.RewardedAdListener() {

            @Override
            public void onRewardedAdShowed(zendaria.RewardedVideoAd ad) {
                ValriTro_2.this.setNetwork(ad.getNetwork());
                ValriTro_2.this.addShowCount();

                if(ValriTro_2.this.getListener() != null) {
                    ValriTro_2.this.getListener().onRewardedAdShowed(ValriTro_2.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(zendaria.RewardedVideoAd ad) {
                ValriTro_2.this.setNetwork(ad.getNetwork());

                if(ValriTro_2.this.getListener() != null) {
                    ValriTro_2.this.getListener().onRewardedAdCompleted(ValriTro_2.this);
                }
            }

            @Override
            public void onRewardedAdClick(zendaria.RewardedVideoAd ad) {
                ValriTro_2.this.setNetwork(ad.getNetwork());

                if(ValriTro_2.this.getListener() != null) {
                    ValriTro_2.this.getListener().onRewardedAdClick(ValriTro_2.this);
                }
            }

            @Override
            public void onRewardedAdClosed(zendaria.RewardedVideoAd ad) {
                ValriTro_2.this.setNetwork(ad.getNetwork());

                if(ValriTro_2.this.getListener() != null) {
                    ValriTro_2.this.getListener().onRewardedAdClosed(ValriTro_2.this);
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
        setAdInfo(placement);
        MediationMiscSdk.showRewardedVideoAd(placement);
    }
}
