/*
 * Wraps the MediationMiscSdk rewarded-video calls in the app's RewardedVideoAd type. Each SDK
 * callback copies the reporting ad's network onto this adapter and passes the event on to this
 * adapter's listener, giving this adapter as the ad. Readiness checks and showing go straight to
 * the SDK.
 */
package prilaZo;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscRewardedVideoAdapter extends zendaria.RewardedVideoAd {
    public MiscRewardedVideoAdapter(Context context, String placement) {
        super(context, placement);
        // Sets an initial network value until an SDK callback supplies the real one.
        setNetwork(ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        // Each new adapter registers its own callback object with the SDK, so events reach
        // whichever adapter registered it.
        MediationMiscSdk.setMiscVideoAdListener(new zendaria.RewardedAdListener() {

            @Override
            public void onRewardedAdShowed(zendaria.RewardedVideoAd ad) {
                // The network is copied first, so listeners reading this adapter see the network
                // that served this ad.
                MiscRewardedVideoAdapter.this.setNetwork(ad.getNetwork());
                // The show count is raised only on the showed event, before the listener is told.
                MiscRewardedVideoAdapter.this.addShowCount();

                // A listener is optional. Every callback checks for null and otherwise just
                // updates the network.
                if(MiscRewardedVideoAdapter.this.getListener() != null) {
                    MiscRewardedVideoAdapter.this.getListener().onRewardedAdShowed(MiscRewardedVideoAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(zendaria.RewardedVideoAd ad) {
                MiscRewardedVideoAdapter.this.setNetwork(ad.getNetwork());

                if(MiscRewardedVideoAdapter.this.getListener() != null) {
                    MiscRewardedVideoAdapter.this.getListener().onRewardedAdCompleted(MiscRewardedVideoAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(zendaria.RewardedVideoAd ad) {
                MiscRewardedVideoAdapter.this.setNetwork(ad.getNetwork());

                if(MiscRewardedVideoAdapter.this.getListener() != null) {
                    MiscRewardedVideoAdapter.this.getListener().onRewardedAdClick(MiscRewardedVideoAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(zendaria.RewardedVideoAd ad) {
                MiscRewardedVideoAdapter.this.setNetwork(ad.getNetwork());

                if(MiscRewardedVideoAdapter.this.getListener() != null) {
                    MiscRewardedVideoAdapter.this.getListener().onRewardedAdClosed(MiscRewardedVideoAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        // Readiness is asked with an empty placement, not the one given to the constructor.
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    @Override
    public void showVideoAd(String placement) {
        // Placement info is recorded before showing, so callbacks fired during the show can see
        // it.
        setAdInfo(placement);
        MediationMiscSdk.showRewardedVideoAd(placement);
    }
}
