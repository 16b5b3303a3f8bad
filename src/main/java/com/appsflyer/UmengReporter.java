/*
 * Static pass-throughs to MobclickAgent that keep no state; reportError takes its context from
 * AppHolder, not from its caller.
 */
package com.appsflyer;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/** Umeng session and error reports: the activity's resume and pause, and errors, go to MobclickAgent. */
public class UmengReporter {
    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    public static void reportError(String error) {
        MobclickAgent.reportError(AppHolder.getContext(), error);
    }
}
