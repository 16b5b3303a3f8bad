/*
 * Process-wide singleton that keeps the latest AssetResponse.Data and an optional
 * AssetResponse.Asset in memory and answers lookups from them. setAppInfo stores the data and
 * persists its GPK3NKj_shootball through EvroNo.AppUtils when the lookup by key returns empty.
 * getIpCountryCode reads that stored value back while no data has been set.
 */
package calroTix;

import android.text.TextUtils;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import teldaVel.AssetResponse;

public class AppInfoHolder {
    private static AppInfoHolder instance = new AppInfoHolder();

    private AssetResponse.Data appInfo;
    private AssetResponse.Asset extra = null;

    public static AppInfoHolder getInstance() {
        return instance;
    }

    public void setAppInfo(AssetResponse.Data info) {
        appInfo = info;
        String key = EvroNo.AppUtils.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");

        // The write happens only when the lookup returns empty, and info must then be non-null
        // because its field is read.
        if (TextUtils.isEmpty(key)) {
            EvroNo.AppUtils.putAndCommitKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), appInfo.GPK3NKj_shootball);
        }
    }

    public AssetResponse.Data getAppInfo() {
        return appInfo;
    }

    /**
     * Returns empty rather than null before setAppInfo has run, though TSgapgq_shootball itself
     * may still be null.
     */
    public String getAppIdOrEmpty() {
        if (appInfo != null) {
            return getAppInfo().TSgapgq_shootball;
        }
        return "";
    }

    public String getIpCountryCode() {
        if (appInfo != null) {
            return appInfo.GPK3NKj_shootball;
        } else {
            return EvroNo.AppUtils.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
        }
    }

    public void setExtra(AssetResponse.Asset extra) {
        this.extra = extra;
    }

    public AssetResponse.Asset getExtra() {
        return this.extra;
    }

    /**
     * Serialises G1Z2vwS_shootball with the shared Gson instance, or returns the ValriTro result
     * when there is no data or the field is null.
     */
    public String getCustomJson() {
        if (appInfo != null && appInfo.G1Z2vwS_shootball != null) {
            return GsonHolder.getGson().toJson(appInfo.G1Z2vwS_shootball);
        }
        return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    }
}
