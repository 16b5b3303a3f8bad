/*
 * Forwards SDK callbacks through one shared instance to a replaceable LogCallbacks delegate and
 * keeps what the delegate refuses. Each boolean data callback stores its argument in PendingCalls
 * when the delegate returns false, overwriting any earlier pending value of that kind.
 * flushPendingCalls then replays init success, the net-opt flag, the user id and each stored
 * value, and clears every value the delegate accepts. Replay happens only after
 * LifecycleTracker.init has set started; otherwise the delegate gets an init failure.
 */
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

    /**
     * Holds at most one pending value per callback kind; null means nothing is waiting.
     */
    public static class PendingCalls {
        boolean lastNetOptEnabled;

        String lastUserId;

        List<ProductInfo> pendingIapProducts = null;

        List<PurchaseInfo> pendingVerifiedPurchases = null;

        List<ProductInfo> pendingSubsProducts = null;
        List<SubscriptionInfo> pendingSubscriptionList = null;

        String pendingItemsResponse = null;
        String pendingObjectResponse = null;
        String pendingListResponse = null;

        String pendingKey = null;

        String pendingAdMessage = null;

        String pendingDataResponse = null;
    }
    private final PendingCalls pendingCalls = new PendingCalls();

    // singleton
    private static EventDispatcher instance = new EventDispatcher();
    public static EventDispatcher getInstance() { return instance; }
    private EventDispatcher() {}

    // the real listener
    private LogCallbacks delegate = new LogCallbacksImpl();

    /**
     * Replaces the delegate outright; values already pending reach the new delegate only on the
     * next flushPendingCalls. A null listener is stored as is, so later callbacks would throw
     * NullPointerException.
     */
    public void setDelegate(LogCallbacks listener) { delegate = listener; }

    // interface implementation
    public void onInitSuccess() { delegate.onInitSuccess(); }
    public void onInitFailed(String msg) { delegate.onInitFailed(msg); }

    /**
     * The flag is recorded before forwarding, so it is kept whatever the delegate returns.
     */
    public boolean onNetOptEnabled(boolean netOptEnabled) {
        pendingCalls.lastNetOptEnabled = netOptEnabled;
        return delegate.onNetOptEnabled(netOptEnabled);
    }

    /**
     * Like onNetOptEnabled, the id is recorded whether or not the delegate accepts it.
     */
    public boolean onUserId(String userId) {
        pendingCalls.lastUserId = userId;
        return delegate.onUserId(userId);
    }

    /**
     * Ad events are passed straight through and never stored for replay.
     */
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

    /**
     * Only the latest refused list is kept, so two refusals in a row leave only the second list
     * pending. An accepted call does not clear an older pending list; only flushPendingCalls does
     * that.
     */
    public boolean onIapProducts(List<ProductInfo> list) {
        boolean result = delegate.onIapProducts(list);

        if (!result) {
            pendingCalls.pendingIapProducts = list;
        }

        return result;
    }

    public boolean onPurchasesVerified(List<PurchaseInfo> list) {
        boolean result = delegate.onPurchasesVerified(list);

        if (!result) {
            pendingCalls.pendingVerifiedPurchases = list;
        }

        return result;
    }

    public boolean onSubsProducts(List<ProductInfo> list) {
        boolean result = delegate.onSubsProducts(list);

        if (!result) {
            pendingCalls.pendingSubsProducts = list;
        }

        return result;
    }

    public boolean onSubscriptionList(List<SubscriptionInfo> list) {
        boolean result = delegate.onSubscriptionList(list);

        if (!result) {
            pendingCalls.pendingSubscriptionList = list;
        }

        return result;
    }

    /**
     * JSON responses follow the same rule, with one pending string per response kind.
     */
    public boolean onItemsResponse(String json) {
        boolean result = delegate.onItemsResponse(json);

        if (!result) {
            pendingCalls.pendingItemsResponse = json;
        }

        return result;
    }

    public boolean onDataResponse(String json) {
        boolean result = delegate.onDataResponse(json);

        if (!result) {
            pendingCalls.pendingDataResponse = json;
        }

        return result;
    }

    public boolean onObjectResponse(String json) {
        boolean result = delegate.onObjectResponse(json);

        if (!result) {
            pendingCalls.pendingObjectResponse = json;
        }

        return result;
    }

    public boolean onListResponse(String json) {
        boolean result = delegate.onListResponse(json);

        if (!result) {
            pendingCalls.pendingListResponse = json;
        }

        return result;
    }

    /**
     * Uses the same buffering rule, with the key kept in pendingKey.
     */
    public boolean rcDG8Dt_shootball(String key) {
        boolean result = delegate.rcDG8Dt_shootball(key);

        if (!result) {
            pendingCalls.pendingKey = key;
        }

        return result;
    }

    public boolean onAdMessage(String json) {
        boolean result = delegate.onAdMessage(json);

        if (!result) {
            pendingCalls.pendingAdMessage = json;
        }

        return result;
    }

    /**
     * Runs in a fixed order: engine ready, init success, net-opt flag, user id, then IAP products,
     * purchases, subscription products, subscription list, items, object, list, key, ad message
     * and data. Replays go through getInstance, which is this object, so a value the delegate
     * refuses again is stored again and stays pending.
     */
    public void flushPendingCalls() {
        if (LifecycleTracker.getInstance().started) {
            Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            // SdkFacade learns the engine is ready before the delegate hears of init success.
            JallaVio.SdkFacade.getInstance().onEngineReady();

            EventDispatcher.getInstance().onInitSuccess();

            // The flag is read fresh from SdkFacade rather than taken from lastNetOptEnabled, then
            // logged to Analytics and forwarded.
            boolean netOptEnabled = JallaVio.SdkFacade.getInstance().isNetOptEnabled();
            Analytics.logEvent(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), netOptEnabled ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") : ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), true);
            EventDispatcher.getInstance().onNetOptEnabled(netOptEnabled);

            // The user id is forwarded only when non-empty; TextUtils.isEmpty also treats null as
            // empty.
            if (! TextUtils.isEmpty(JallaVio.SdkFacade.getInstance().getUserId()))
                EventDispatcher.getInstance().onUserId(JallaVio.SdkFacade.getInstance().getUserId());

            if (pendingCalls.pendingIapProducts != null && EventDispatcher.getInstance().onIapProducts(pendingCalls.pendingIapProducts))
                pendingCalls.pendingIapProducts = null;

            // Pending purchases get a verbose log entry before they are replayed.
            if (pendingCalls.pendingVerifiedPurchases != null) {
                Log.v(TAG, ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                if (EventDispatcher.getInstance().onPurchasesVerified(pendingCalls.pendingVerifiedPurchases))
                    pendingCalls.pendingVerifiedPurchases = null;
            }

            if (pendingCalls.pendingSubsProducts != null && EventDispatcher.getInstance().onSubsProducts(pendingCalls.pendingSubsProducts))
                pendingCalls.pendingSubsProducts = null;

            if (pendingCalls.pendingSubscriptionList != null && EventDispatcher.getInstance().onSubscriptionList(pendingCalls.pendingSubscriptionList))
                pendingCalls.pendingSubscriptionList = null;

            if (pendingCalls.pendingItemsResponse != null && EventDispatcher.getInstance().onItemsResponse(pendingCalls.pendingItemsResponse))
                pendingCalls.pendingItemsResponse = null;

            if (pendingCalls.pendingObjectResponse != null && EventDispatcher.getInstance().onObjectResponse(pendingCalls.pendingObjectResponse))
                pendingCalls.pendingObjectResponse = null;

            if (pendingCalls.pendingListResponse != null && EventDispatcher.getInstance().onListResponse(pendingCalls.pendingListResponse))
                pendingCalls.pendingListResponse = null;

            if (pendingCalls.pendingKey != null && EventDispatcher.getInstance().rcDG8Dt_shootball(pendingCalls.pendingKey))
                pendingCalls.pendingKey = null;

            if (pendingCalls.pendingAdMessage != null && EventDispatcher.getInstance().onAdMessage(pendingCalls.pendingAdMessage))
                pendingCalls.pendingAdMessage = null;

            if (pendingCalls.pendingDataResponse != null && EventDispatcher.getInstance().onDataResponse(pendingCalls.pendingDataResponse))
                pendingCalls.pendingDataResponse = null;
        } else {
            // Without init, pending values are left untouched for a later flush.
            EventDispatcher.getInstance().onInitFailed(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
    }
}
