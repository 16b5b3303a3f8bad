// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdk (the MAX SDK is not served on Maven Central):
// its mediation debugger lists the ad units and their last state.
package com.applovin.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.applovin.mediation.ads.StandInNetwork;

import java.util.Map;

public class AppLovinSdk {
    private static boolean initialized;
    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk(context);
    }

    public void initializeSdk() {
        initialized = true;
    }

    /**
     * Shows just a dialog of states, nothing without an Activity; the SDK opens its own debugger
     * screen.
     */
    public void showMediationDebugger() {
        if (!(context instanceof Activity)) return;
        StringBuilder text = new StringBuilder("SDK initialized: " + initialized);
        for (Map.Entry<String, String> unit : StandInNetwork.states.entrySet()) {
            text.append('\n').append(unit.getKey()).append(": ").append(unit.getValue());
        }
        new AlertDialog.Builder(context).setTitle("MAX Mediation Debugger").setMessage(text).show();
    }
}
