/*
 * Declares the callback set for initialization, user and network flags, rewarded, interstitial and
 * banner ad events, product, purchase and subscription lists, and several response messages.
 * BaseLogCallbacks funnels these calls into one log method, and LogCallbacksImpl writes them to
 * the Android log.
 */
package solroVik;

import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;
import com.appsflyer.PurchaseInfo;

import java.util.List;

public interface LogCallbacks {
    void onInitFailed(String str);

    /**
     * The boolean-returning callbacks let an implementation report a result back to the caller;
     * the void ones do not.
     */
    boolean onSubsProducts(List<ProductInfo> list);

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

    boolean onPurchasesVerified(List<PurchaseInfo> list);

    boolean onSubscriptionList(List<SubscriptionInfo> list);

    boolean onObjectResponse(String str);

    boolean onUserId(String str);

    void onInterstitialAdClicked(String str);

    void onRewardedVideoAdClosed(String str);

    void onBannerAdClosed(String str);

    boolean rcDG8Dt_shootball(String str);

    void onRewardedVideoAdClicked(String str);

    boolean onNetOptEnabled(boolean value);

    void onInterstitialAdClosed(String str);

    boolean onIapProducts(List<ProductInfo> list);
}
