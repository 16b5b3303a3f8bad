package calroTix;

import android.text.TextUtils;

import com.appsflyer.ElVcu9b_shootball_2;
import com.appsflyer.jVdD3hy_shootball_2;

import teldaVel.FivWWBX_shootball_2;

public class zenraVel_2 {
    private static zenraVel_2 instance = new zenraVel_2();

    private FivWWBX_shootball_2.ValriTro_2 appInfo;
    private FivWWBX_shootball_2.zenraVel_2 extra = null;

    public static zenraVel_2 R6SiYXq_shootball() {
        return instance;
    }

    public void setAppInfo(FivWWBX_shootball_2.ValriTro_2 info) {
        appInfo = info;
        String key = EvroNo.AppUtils.getByKey(jVdD3hy_shootball_2.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");

        if (TextUtils.isEmpty(key)) {
            EvroNo.AppUtils.putAndCommitKey(jVdD3hy_shootball_2.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), appInfo.GPK3NKj_shootball);
        }
    }

    public FivWWBX_shootball_2.ValriTro_2 BV0a7NK_shootball() {
        return appInfo;
    }

    public String AU8QubN_shootball() {
        if (appInfo != null) {
            return BV0a7NK_shootball().TSgapgq_shootball;
        }
        return "";
    }

    public String nIC5bfD_shootball() {
        if (appInfo != null) {
            return appInfo.GPK3NKj_shootball;
        } else {
            return EvroNo.AppUtils.getByKey(jVdD3hy_shootball_2.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
        }
    }

    public void setExtra(FivWWBX_shootball_2.zenraVel_2 extra) {
        this.extra = extra;
    }

    public FivWWBX_shootball_2.zenraVel_2 getExtra() {
        return this.extra;
    }

    public String getCustomJson() {
        if (appInfo != null && appInfo.G1Z2vwS_shootball != null) {
            return ElVcu9b_shootball_2.QEXn0m9_shootball().toJson(appInfo.G1Z2vwS_shootball);
        }
        return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }
}
