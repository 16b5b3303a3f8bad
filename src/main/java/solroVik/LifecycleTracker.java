/*
 * Holds app-wide activity state in one shared instance and relays Android lifecycle events to
 * SdkFacade, and to NetOptCtrl when BuildFlags enables net-opt. init must run first: it installs
 * the listener as EventDispatcher's delegate, stores the activity, sets started, which
 * flushPendingCalls checks, and sets up AdManager with the banner container. Resume and pause
 * toggle AppHolder.foreground, and the first resume shows a loading overlay.
 */
package solroVik;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.BuildFlags;

public class LifecycleTracker {

    // singleton
    private static LifecycleTracker instance = new LifecycleTracker();
    public static LifecycleTracker getInstance() { return instance; }
    private LifecycleTracker() {}

    /**
     * Null until init runs.
     */
    public Activity activity = null;
    /**
     * Set only by init and never reset here; EventDispatcher replays pending calls only while it
     * is true.
     */
    public boolean started = false;
    /**
     * Limits the overlay to the first onActivityResumed across all activities.
     */
    private boolean resumedOnce = false;

    public boolean engineReady = false;
    public int engineVersion = 0;

    public Activity getActivity() {
        return activity;
    }

    // 接口定义
    public interface KeyValueListener {
        void onKeyValue(String key, String value);
    }

    public void init(Activity _activity, LogCallbacks listener, ViewGroup mBannerContainer) {
        // The delegate is set before started becomes true, so a flush after init reaches this
        // listener rather than the default one.
        EventDispatcher.getInstance().setDelegate(listener);
        this.activity = _activity;
        this.started = true;

        // 初始化 zenraVel
        zenraVel.AdManager.getInstance().initActivity(activity,mBannerContainer);

    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        JallaVio.SdkFacade.getInstance().onActivityCreated(activity, bundle);
    }

    public void onActivityStarted(@NonNull Activity activity) {
        if (BuildFlags.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityStarted(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        // Becomes true on resume and false on pause, so it reflects whether an activity sits
        // between those two events.
        AppHolder.foreground = true;
        Log.v(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + activity.getClass().getSimpleName());

        // An exception from show is printed and swallowed, and resumedOnce still becomes true, so
        // the overlay is not retried.
        if (!resumedOnce) {
            try {
                EvroNo.LoadingOverlay.getInstance().show(activity, activity.getWindow().getDecorView().findViewById(android.R.id.content));

            } catch (Exception  e) {
                e.printStackTrace();
            }
            resumedOnce = true;
        }

        JallaVio.SdkFacade.getInstance().onActivityResumed(activity);

        if (BuildFlags.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityResumed(activity);
        }
    }

    public void onActivityPaused(@NonNull Activity activity) {
        AppHolder.foreground = false;

        JallaVio.SdkFacade.getInstance().onActivityPaused(activity);
    }

    /**
     * Nothing is forwarded on stop.
     */
    public void onActivityStopped(@NonNull Activity activity) {
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        JallaVio.SdkFacade.getInstance().onActivityDestroyed(activity);

        if (BuildFlags.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityDestroyed(activity);
        }
    }

    /**
     * Results go only to NetOptCtrl, and only when the build flag enables it.
     */
    public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {
        if (BuildFlags.isNetOptEnabled()) {
            NetOptCtrl.getInstance().onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
