/*
 * Turns each LogCallbacks callback into one call to the abstract log method, so a subclass handles
 * every event through a single sink. Each method builds an event name with
 * ellaZo.ellaZo_2.ValriTro and passes the callback's argument as payload text. Strings pass as
 * given, booleans and failure text go through string concatenation, and product, purchase and
 * subscription lists become JSON from GsonHolder's Gson. Boolean methods return whatever log
 * returns, and void methods drop that result.
 */
package solroVik;

import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;
import com.appsflyer.PurchaseInfo;

import java.util.List;

public abstract class BaseLogCallbacks implements LogCallbacks {
    // Receives every callback as an event name and its payload text.
    protected abstract boolean log(String event, String data);

    public BaseLogCallbacks() {
    }

    public void onInitSuccess() {
        // Success carries no argument, so a ValriTro result also fills the payload slot.
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void onInitFailed(String str) {
        // Concatenating with an empty literal turns a null str into the text "null" rather than
        // passing null to log.
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), "" + str);
    }

    public boolean onNetOptEnabled(boolean value) {
        // The concatenation renders the flag as "true" or "false".
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), "" + value);
    }

    public boolean onUserId(String str) {
        // Unlike onInitFailed, str is passed as is, so a null here reaches log as null.
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onRewardedVideoAdShown(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onRewardedVideoAdClicked(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onRewardedVideoAdRewarded(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onRewardedVideoAdClosed(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onInterstitialAdShown(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onInterstitialAdClicked(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onInterstitialAdClosed(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onBannerAdShown(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onBannerAdClicked(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onBannerAdClosed(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean onIapProducts(List<ProductInfo> list) {
        // Gson serializes the whole list to a JSON array, and a null list yields the text "null";
        // the same holds for the three list callbacks below.
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), GsonHolder.getGson().toJson(list));
    }

    public boolean onPurchasesVerified(List<PurchaseInfo> list) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), GsonHolder.getGson().toJson(list));
    }

    public boolean onSubsProducts(List<ProductInfo> list) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), GsonHolder.getGson().toJson(list));
    }

    public boolean onSubscriptionList(List<SubscriptionInfo> list) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), GsonHolder.getGson().toJson(list));
    }

    public boolean onItemsResponse(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean onObjectResponse(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean onListResponse(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean onDataResponse(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    /**
     * Forwards like the response callbacks above, returning log's result.
     */
    public boolean rcDG8Dt_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean onAdMessage(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }
}
