/*
 * Gates debug logging behind one static switch that starts off; v and d both write at debug level,
 * and only while the switch is on.
 */
package EvroNo;

import android.util.Log;

public class DebugLog {

    private static boolean debugEnabled = false;

    // Turns debug logging on or off
    public static void setIsDebug(boolean isDebugMode) {
        debugEnabled = isDebugMode;
    }

    public static boolean getDebug() {
        return debugEnabled;
    }

    public static void v(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }
}
