/*
 * Static holder over BrisaLix.AppState that also records whether this launch is the first of the
 * calendar day. init stores the application in AppState, compares today's yyyyMMdd date with the
 * last stored one, then saves today. getIsNewDay is therefore true only after the first init of a
 * given day, and false before init runs.
 */
package com.appsflyer;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import BrisaLix.AppState;

/** The application holder: BrisaLix.AppState's context and handler, kept as the Application. */
public class AppHolder extends AppState {
    private static final String LAST_DAY_KEY = "last_launch_day";

    // the app is in the foreground (set from the activity lifecycle)
    public static boolean foreground = false;
    private static boolean isNewDay = false;

    public static void init(Application application) {
        AppState.init(application);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        isNewDay = !today.equals(EvroNo.AppUtils.getByKey(application, LAST_DAY_KEY, ""));
        EvroNo.AppUtils.putAndCommitKey(application, LAST_DAY_KEY, today);
    }

    public static Application getContext() {
        return (Application) AppState.getContext();
    }

    // first launch of this calendar day
    public static boolean getIsNewDay() {
        return isNewDay;
    }
}
