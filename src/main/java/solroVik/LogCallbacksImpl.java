package solroVik;

import android.util.Log;

import com.appsflyer.FivWWBX_shootball_2;
import com.appsflyer.QEXn0m9_shootball_2;
import com.appsflyer.tO3bxX9_shootball_2;

import java.util.List;

public class LogCallbacksImpl implements LogCallbacks {
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[0], "");

    public void onInitSuccess() {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void onInitFailed(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public boolean onNetOptEnabled(boolean value) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + value);
        return true;
    }

    public boolean onUserId(String str) {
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
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void onBannerAdShown(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void onBannerAdClosed(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public boolean onIapProducts(List<QEXn0m9_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onPurchasesVerified(List<tO3bxX9_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onSubsProducts(List<QEXn0m9_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onSubscriptionList(List<FivWWBX_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean onItemsResponse(String str) {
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
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }
}
