/*
 * Wraps android.util.Log so messages are written only while the static DEBUG flag is true; it
 * starts true until setDebug changes it.
 */
package synoNor;

import android.util.Log;

class DebugLog {

    private static boolean DEBUG = true;

    public static void setDebug(boolean value) {
        DEBUG = value;
    }

    public static void d(String tag, String msg) {
        if (!DEBUG) return;
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (!DEBUG) return;
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!DEBUG) return;
        Log.e(tag, msg);
    }
}
