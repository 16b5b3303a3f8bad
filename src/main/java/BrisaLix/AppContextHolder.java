/*
 * Keeps one Context in a static field: init stores it, and getContext returns it, or null before
 * init runs.
 */
package BrisaLix;

import android.content.Context;

/**
 * AppContext持有者
 */
public class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context context) {
        AppContextHolder.context = context;
    }
}
