/*
 * Application start-up. It stores itself as the static context, then sets up toasts, the
 * SdkFacade, analytics and AdManager in that order, and asks the facade to refresh NetOpt. It then
 * registers a default-network callback, so that every gain or loss of a network calls
 * facade.onNetworkChanged.
 */
package com.velredex.shootball;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.hjq.toast.ToastUtils;

/** The app's start: the facade, analytics, ads, remote config and the network watch. */
public class HBApplication extends Application {
    /**
     * Set in onCreate and null before it runs.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        ToastUtils.init(this);

        JallaVio.SdkFacade facade = JallaVio.SdkFacade.getInstance();
        facade.init(this);
        facade.initAnalytics(this);
        zenraVel.AdManager.getInstance().init(this);
        facade.refreshNetOpt();

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                facade.onNetworkChanged();
            }

            @Override
            public void onLost(Network network) {
                facade.onNetworkChanged();
            }
        });
    }
}
