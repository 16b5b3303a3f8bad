package solroVik;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;
import com.appsflyer.PurchaseInfo;

import calsaRa.Analytics;

import java.util.List;

public class EventDispatcher implements LogCallbacks {

    private final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    public static class PendingCalls {
        boolean lastFlag;

        String lastValue;

        List<ProductInfo> pendingList1 = null;

        List<PurchaseInfo> pendingList2 = null;

        List<ProductInfo> pendingList3 = null;
        List<SubscriptionInfo> pendingList4 = null;

        String pendingString1 = null;
        String pendingString2 = null;
        String pendingString3 = null;

        String pendingString4 = null;

        String pendingString5 = null;

        String pendingString6 = null;
    }
    private final PendingCalls pendingCalls = new PendingCalls();

    // singleton
    private static EventDispatcher instance = new EventDispatcher();
    public static EventDispatcher getInstance() { return instance; }
    private EventDispatcher() {}

    // the real listener
    private LogCallbacks delegate = new LogCallbacksImpl();

    public void setDelegate(LogCallbacks listener) { delegate = listener; }

    // interface implementation
    public void onInitSuccess() { delegate.onInitSuccess(); }
    public void onInitFailed(String msg) { delegate.onInitFailed(msg); }

    public boolean onNetOptEnabled(boolean netOptEnabled) {
        pendingCalls.lastFlag = netOptEnabled;
        return delegate.onNetOptEnabled(netOptEnabled);
    }

    public boolean onUserId(String userId) {
        pendingCalls.lastValue = userId;
        return delegate.onUserId(userId);
    }

    public void onRewardedVideoAdShown(String placement) {
        delegate.onRewardedVideoAdShown(placement);
    }

    public void onRewardedVideoAdClosed(String placement) {
        delegate.onRewardedVideoAdClosed(placement);
    }

    public void onRewardedVideoAdClicked(String placement) {
        delegate.onRewardedVideoAdClicked(placement);
    }

    public void onRewardedVideoAdRewarded(String placement) {
        delegate.onRewardedVideoAdRewarded(placement);
    }

    public void onInterstitialAdClicked(String placement) {
        delegate.onInterstitialAdClicked(placement);
    }

    public void onInterstitialAdShown(String placement) {
        delegate.onInterstitialAdShown(placement);
    }

    public void onInterstitialAdClosed(String placement) {
        delegate.onInterstitialAdClosed(placement);
    }

    public void onBannerAdClicked(String placement) {
        delegate.onBannerAdClicked(placement);
    }

    public void onBannerAdShown(String placement) {
        delegate.onBannerAdShown(placement);
    }

    public void onBannerAdClosed(String placement) {
        delegate.onBannerAdClosed(placement);
    }

    public boolean onIapProducts(List<ProductInfo> list) {
        boolean result = delegate.onIapProducts(list);

        if (!result) {
            pendingCalls.pendingList1 = list;
        }

        return result;
    }

    public boolean onPurchasesVerified(List<PurchaseInfo> list) {
        boolean result = delegate.onPurchasesVerified(list);

        if (!result) {
            pendingCalls.pendingList2 = list;
        }

        return result;
    }

    public boolean onSubsProducts(List<ProductInfo> list) {
        boolean result = delegate.onSubsProducts(list);

        if (!result) {
            pendingCalls.pendingList3 = list;
        }

        return result;
    }

    public boolean onSubscriptionList(List<SubscriptionInfo> list) {
        boolean result = delegate.onSubscriptionList(list);

        if (!result) {
            pendingCalls.pendingList4 = list;
        }

        return result;
    }

    public boolean onItemsResponse(String adId) {
        boolean result = delegate.onItemsResponse(adId);

        if (!result) {
            pendingCalls.pendingString1 = adId;
        }

        return result;
    }

    public boolean onDataResponse(String adId) {
        boolean result = delegate.onDataResponse(adId);

        if (!result) {
            pendingCalls.pendingString6 = adId;
        }

        return result;
    }

    public boolean onObjectResponse(String adId) {
        boolean result = delegate.onObjectResponse(adId);

        if (!result) {
            pendingCalls.pendingString2 = adId;
        }

        return result;
    }

    public boolean onListResponse(String adId) {
        boolean result = delegate.onListResponse(adId);

        if (!result) {
            pendingCalls.pendingString3 = adId;
        }

        return result;
    }

    public boolean rcDG8Dt_shootball(String key) {
        boolean result = delegate.rcDG8Dt_shootball(key);

        if (!result) {
            pendingCalls.pendingString4 = key;
        }

        return result;
    }

    public boolean onAdMessage(String json) {
        boolean result = delegate.onAdMessage(json);

        if (!result) {
            pendingCalls.pendingString5 = json;
        }

        return result;
    }

    public void flushPendingCalls() {
        if (LifecycleTracker.getInstance().started) {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            JallaVio.SdkFacade.getInstance().onEngineReady();

            EventDispatcher.getInstance().onInitSuccess();

            boolean netOptEnabled = JallaVio.SdkFacade.getInstance().isNetOptEnabled();
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), netOptEnabled ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") : ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), true);
            EventDispatcher.getInstance().onNetOptEnabled(netOptEnabled);

            if (! TextUtils.isEmpty(JallaVio.SdkFacade.getInstance().getUserId()))
                EventDispatcher.getInstance().onUserId(JallaVio.SdkFacade.getInstance().getUserId());

            if (pendingCalls.pendingList1 != null && EventDispatcher.getInstance().onIapProducts(pendingCalls.pendingList1))
                pendingCalls.pendingList1 = null;

            if (pendingCalls.pendingList2 != null) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                if (EventDispatcher.getInstance().onPurchasesVerified(pendingCalls.pendingList2))
                    pendingCalls.pendingList2 = null;
            }

            if (pendingCalls.pendingList3 != null && EventDispatcher.getInstance().onSubsProducts(pendingCalls.pendingList3))
                pendingCalls.pendingList3 = null;

            if (pendingCalls.pendingList4 != null && EventDispatcher.getInstance().onSubscriptionList(pendingCalls.pendingList4))
                pendingCalls.pendingList4 = null;

            if (pendingCalls.pendingString1 != null && EventDispatcher.getInstance().onItemsResponse(pendingCalls.pendingString1))
                pendingCalls.pendingString1 = null;

            if (pendingCalls.pendingString2 != null && EventDispatcher.getInstance().onObjectResponse(pendingCalls.pendingString2))
                pendingCalls.pendingString2 = null;

            if (pendingCalls.pendingString3 != null && EventDispatcher.getInstance().onListResponse(pendingCalls.pendingString3))
                pendingCalls.pendingString3 = null;

            if (pendingCalls.pendingString4 != null && EventDispatcher.getInstance().rcDG8Dt_shootball(pendingCalls.pendingString4))
                pendingCalls.pendingString4 = null;

            if (pendingCalls.pendingString5 != null && EventDispatcher.getInstance().onAdMessage(pendingCalls.pendingString5))
                pendingCalls.pendingString5 = null;

            if (pendingCalls.pendingString6 != null && EventDispatcher.getInstance().onDataResponse(pendingCalls.pendingString6))
                pendingCalls.pendingString6 = null;
        } else {
            EventDispatcher.getInstance().onInitFailed(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }
}
