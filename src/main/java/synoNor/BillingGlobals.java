/*
 * Static state set by Billing and read by BillingManager's callbacks.
 */
package synoNor;

import android.app.Activity;

public class BillingGlobals {

    public static Activity activity;
    public static BillingCallback listener;
    public static String extraValue = "";
}
