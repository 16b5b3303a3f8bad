// Stand-in for the network optimisation SDK (com.appsflyer.netopt), which is not to be had here: keeps the config it is given and tells its listener when it turns on or off.
package com.appsflyer.netopt.netopt;

import android.app.Activity;
import android.content.Intent;

import com.appsflyer.netopt.netopt.listener.NetOptListener;

public class NetOptCtrl {
    private static final NetOptCtrl INSTANCE = new NetOptCtrl();

    private NetOptListener listener;
    private String config = "";
    private boolean enabled;

    public static NetOptCtrl getInstance() {
        return INSTANCE;
    }

    public void setNetOptListener(NetOptListener listener) {
        this.listener = listener;
    }

    // an empty config turns the optimisation off
    public void setNetOptConfig(String config, String userId) {
        this.config = config == null ? "" : config;
        boolean on = !this.config.isEmpty();
        System.out.println("netopt <- " + (on ? "on " + this.config : "off") + " (user " + userId + ")");
        if (on != enabled) {
            enabled = on;
            if (listener != null) listener.onEnable(on);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
