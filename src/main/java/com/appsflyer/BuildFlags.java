/*
 * Static flag readers that read the system properties again on every call, so a changed property
 * takes effect at the next check.
 */
package com.appsflyer;

import android.content.Context;

import synoNor.AppConstants;

/**
 * Build flags, read from system properties so that a run can choose them:
 * shootball.stack (A: JSON socket stack, the default; B: binary frame stack),
 * shootball.netopt and shootball.misc (network optimisation, misc mediation; on by default).
 */
public class BuildFlags {
    public static boolean isStackA() {
        // Any value but B, in any case, selects stack A, including a missing property.
        return !"B".equalsIgnoreCase(System.getProperty("shootball.stack", "A"));
    }

    public static boolean isNetOptEnabled() {
        // parseBoolean gives false for anything but "true" in any case, so a misspelt value turns
        // the feature off.
        return Boolean.parseBoolean(System.getProperty("shootball.netopt", "true"));
    }

    public static boolean isMiscEnabled() {
        return Boolean.parseBoolean(System.getProperty("shootball.misc", "true"));
    }

    public static boolean ellaZo(Context context) {
        return AppConstants.isKnownPackage(context);
    }
}
