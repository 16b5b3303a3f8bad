package solroVik;

import com.appsflyer.ElVcu9b_shootball_2;
import com.appsflyer.FivWWBX_shootball_2;
import com.appsflyer.QEXn0m9_shootball_2;
import com.appsflyer.tO3bxX9_shootball_2;

import java.util.List;

public abstract class BaseLogCallbacks implements LogCallbacks {
    // Receives every callback as an event name and its payload text.
    protected abstract boolean log(String event, String data);

    public BaseLogCallbacks() {
    }

    public void KuTDNzk_shootball() {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), ellaZo.ellaZo_2.ValriTro(new byte[0], ""));
    }

    public void Bj6O95T_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), "" + str);
    }

    public boolean dorreNo(boolean value) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), "" + value);
    }

    public boolean kTs5RyN_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void Rj6cGGy_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void sB44h2S_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void SeI6dyE_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onRewardedVideoAdClosed(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void VVltSMB_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void onInterstitialAdClicked(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void ufhpGur_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void IuNC2so_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void cM7hm8z_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public void r2q0eo8_shootball(String str) {
        log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean obsaVan(List<QEXn0m9_shootball_2> list) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), ElVcu9b_shootball_2.QEXn0m9_shootball().toJson(list));
    }

    public boolean calsaRa(List<tO3bxX9_shootball_2> list) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), ElVcu9b_shootball_2.QEXn0m9_shootball().toJson(list));
    }

    public boolean JalsaLia(List<QEXn0m9_shootball_2> list) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), ElVcu9b_shootball_2.QEXn0m9_shootball().toJson(list));
    }

    public boolean calbeNo(List<FivWWBX_shootball_2> list) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), ElVcu9b_shootball_2.QEXn0m9_shootball().toJson(list));
    }

    public boolean ZvCLkRV_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean k3BDoPv_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean dwozD0f_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean U5IVOkz_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean rcDG8Dt_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }

    public boolean bQXdfUu_shootball(String str) {
        return log(ellaZo.ellaZo_2.ValriTro(new byte[0], ""), str);
    }
}
