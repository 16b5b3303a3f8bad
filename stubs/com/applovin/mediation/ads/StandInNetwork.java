// Stand-in for the ad networks behind AppLovin MAX (the MAX SDK is not served on Maven Central): fills each load on the
// main thread and keeps each ad unit's state; a test may make the next loads go unfilled or have the user tap the ads shown.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.LinkedHashMap;
import java.util.Map;

public class StandInNetwork {
    /** the next this many loads get no fill */
    public static int failNextLoads = 0;
    /** the user taps each ad that is shown */
    public static boolean userClicks = false;
    /** ad unit id -> last state, as the mediation debugger lists them */
    public static final Map<String, String> states = new LinkedHashMap<>();

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    static boolean fill(String adUnitId) {
        if (failNextLoads > 0) {
            failNextLoads--;
            states.put(adUnitId, "no fill");
            return false;
        }
        boolean filled = !TextUtils.isEmpty(adUnitId);
        states.put(adUnitId, filled ? "loaded" : "no ad unit id");
        return filled;
    }

    static MaxAd ad(final String adUnitId, final String placement) {
        return new MaxAd() {
            // The network name and the 0.001 revenue are fixed for every impression, where the SDK
            // reports the filling network and its own estimate.
            public String getNetworkName() { return "AppLovin"; }
            public String getAdUnitId() { return adUnitId; }
            public double getRevenue() { return 0.001; }
            public String getNetworkPlacement() { return placement == null ? "" : placement; }
        };
    }

    static MaxError error(final String info) {
        return new MaxError() {
            public String getAdLoadFailureInfo() { return info; }
        };
    }
}
