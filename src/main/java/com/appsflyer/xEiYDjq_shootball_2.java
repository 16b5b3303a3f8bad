package com.appsflyer;

import android.util.Log;

import EvroNo.DebugLog;

/** The name most callers give EvroNo.DebugLog, with the error level they also call. */
public class xEiYDjq_shootball_2 extends DebugLog {
    public static void e(String tag, String msg) {
        if (getDebug()) {
            Log.e(tag, msg);
        }
    }
}
