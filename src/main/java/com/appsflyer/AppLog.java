/*
 * Error-level logging that writes to Logcat only while DebugLog's getDebug() returns true.
 */
package com.appsflyer;

import android.util.Log;

import EvroNo.DebugLog;

/** EvroNo.DebugLog with the error level its callers also use. */
public class AppLog extends DebugLog {
    public static void e(String tag, String msg) {
        if (getDebug()) {
            Log.e(tag, msg);
        }
    }
}
