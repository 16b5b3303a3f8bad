package EvroNo;

import android.content.Context;

/** The name most callers give DeviceInfo's network and host-shard calls. */
public class ValriTro_2 extends DeviceInfo {
    public static boolean FivWWBX_shootball(Context context) {
        return isNetworkConnected(context);
    }

    public static int QEXn0m9_shootball(Context context) {
        return getNetworkType(context);
    }

    public static String ICzVQOC_shootball() {
        return getHashSuffix();
    }

    public static boolean HkAcVpF_shootball(String suffix) {
        return isValidHexSuffix(suffix);
    }
}
