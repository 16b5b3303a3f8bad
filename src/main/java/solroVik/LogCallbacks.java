package solroVik;

import com.appsflyer.FivWWBX_shootball_2;
import com.appsflyer.QEXn0m9_shootball_2;
import com.appsflyer.tO3bxX9_shootball_2;

import java.util.List;

public interface LogCallbacks {
    void Bj6O95T_shootball(String str);

    boolean JalsaLia(List<QEXn0m9_shootball_2> list);

    void IuNC2so_shootball(String str);

    void KuTDNzk_shootball();

    void Rj6cGGy_shootball(String str);

    void SeI6dyE_shootball(String str);

    boolean U5IVOkz_shootball(String str);

    void VVltSMB_shootball(String str);

    boolean ZvCLkRV_shootball(String str);

    boolean bQXdfUu_shootball(String str);

    void cM7hm8z_shootball(String str);

    boolean dwozD0f_shootball(String str);

    boolean calsaRa(List<tO3bxX9_shootball_2> list);

    boolean calbeNo(List<FivWWBX_shootball_2> list);

    boolean k3BDoPv_shootball(String str);

    boolean kTs5RyN_shootball(String str);

    void onInterstitialAdClicked(String str);

    void onRewardedVideoAdClosed(String str);

    void r2q0eo8_shootball(String str);

    boolean rcDG8Dt_shootball(String str);

    void sB44h2S_shootball(String str);

    boolean dorreNo(boolean value);

    void ufhpGur_shootball(String str);

    boolean obsaVan(List<QEXn0m9_shootball_2> list);
}
