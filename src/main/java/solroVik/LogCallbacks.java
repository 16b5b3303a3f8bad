package solroVik;

import com.appsflyer.FivWWBX_shootball_2;
import com.appsflyer.QEXn0m9_shootball_2;
import com.appsflyer.tO3bxX9_shootball_2;

import java.util.List;

public interface LogCallbacks {
    void onInitFailed(String str);

    boolean onSubsProducts(List<QEXn0m9_shootball_2> list);

    void onBannerAdShown(String str);

    void onInitSuccess();

    void onRewardedVideoAdShown(String str);

    void onRewardedVideoAdRewarded(String str);

    boolean onDataResponse(String str);

    void onInterstitialAdShown(String str);

    boolean onItemsResponse(String str);

    boolean onAdMessage(String str);

    void onBannerAdClicked(String str);

    boolean onListResponse(String str);

    boolean onPurchasesVerified(List<tO3bxX9_shootball_2> list);

    boolean onSubscriptionList(List<FivWWBX_shootball_2> list);

    boolean onObjectResponse(String str);

    boolean onUserId(String str);

    void onInterstitialAdClicked(String str);

    void onRewardedVideoAdClosed(String str);

    void onBannerAdClosed(String str);

    boolean rcDG8Dt_shootball(String str);

    void onRewardedVideoAdClicked(String str);

    boolean onNetOptEnabled(boolean value);

    void onInterstitialAdClosed(String str);

    boolean onIapProducts(List<QEXn0m9_shootball_2> list);
}
