package solroVik;

import android.util.Log;

import com.appsflyer.FivWWBX_shootball_2;
import com.appsflyer.QEXn0m9_shootball_2;
import com.appsflyer.tO3bxX9_shootball_2;

import java.util.List;

public class LogCallbacksImpl implements LogCallbacks {
    private static String TAG = ellaZo.ellaZo_2.ValriTro(new byte[0], "");

    public void KuTDNzk_shootball() {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void Bj6O95T_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public boolean dorreNo(boolean value) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + value);
        return true;
    }

    public boolean kTs5RyN_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
        return true;
    }

    public void Rj6cGGy_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onRewardedVideoAdClosed(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void sB44h2S_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void SeI6dyE_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void onInterstitialAdClicked(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void VVltSMB_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void ufhpGur_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], "") + str);
    }

    public void cM7hm8z_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void IuNC2so_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void r2q0eo8_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public boolean obsaVan(List<QEXn0m9_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean calsaRa(List<tO3bxX9_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean JalsaLia(List<QEXn0m9_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean calbeNo(List<FivWWBX_shootball_2> list) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean ZvCLkRV_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean U5IVOkz_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean k3BDoPv_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean dwozD0f_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean rcDG8Dt_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }

    public boolean bQXdfUu_shootball(String str) {
        Log.e(TAG, ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
        return true;
    }
}
