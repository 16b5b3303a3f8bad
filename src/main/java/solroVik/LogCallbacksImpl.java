/*
 * Writes each callback to the Android log at error level under one shared tag, with no state
 * beyond that tag. Message text comes from ellaZo.ellaZo_2.ValriTro. The user-id, network-flag,
 * rewarded and interstitial callbacks append their argument, and the rest log the fixed text
 * alone. Every boolean callback returns true whatever its input.
 */
package solroVik;

import android.util.Log;

import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;
import com.appsflyer.PurchaseInfo;

import java.util.List;

public class LogCallbacksImpl implements LogCallbacks {
    /**
     * Computed once when the class loads and shared by every log call in this class.
     */
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[0], "");

    public void onInitSuccess() {
        // Log.e is used for routine events too, so these lines appear at error priority in logcat.
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void onInitFailed(String str) {
        // The failure text in str is not part of the message.
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public boolean onNetOptEnabled(boolean value) {
        // Concatenation renders the flag as "true" or "false".
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + value);
        return true;
    }

    public boolean onUserId(String str) {
        // A null str is appended as the text "null", and the call still returns true.
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
        return true;
    }

    public void onRewardedVideoAdShown(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onRewardedVideoAdClosed(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onRewardedVideoAdClicked(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onRewardedVideoAdRewarded(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onInterstitialAdClicked(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onInterstitialAdShown(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onInterstitialAdClosed(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onBannerAdClicked(String str) {
        // The banner callbacks ignore str, so which banner fired is not recorded.
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void onBannerAdShown(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void onBannerAdClosed(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public boolean onIapProducts(List<ProductInfo> list) {
        // The list is never read, so a null or empty list logs the same text and still returns
        // true.
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onPurchasesVerified(List<PurchaseInfo> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onSubsProducts(List<ProductInfo> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onSubscriptionList(List<SubscriptionInfo> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onItemsResponse(String str) {
        // The response text is not logged; only the fixed message is written.
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onDataResponse(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onObjectResponse(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onListResponse(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean rcDG8Dt_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onAdMessage(String str) {
        // Follows the same pattern: str is unused and the result is always true.
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }
}
