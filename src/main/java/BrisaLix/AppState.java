/*
 * Holds process-wide static references to a Context, an Activity and a main-thread Handler. Each
 * init overload sets only its own field, so a getter returns null until the matching init runs.
 */
package BrisaLix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * AppContext持有者
 */
public class AppState {
    private static Context context;
    /**
     * Created at class load on the main Looper, so runnables posted here run on the UI thread
     * whichever thread posts them.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Activity activity;

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        AppState.context = context;
    }

    public static void init(Activity activity) {
        AppState.activity = activity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
