/*
 * Static helpers for the analytics code, built on the inherited prefs access: an encrypted HTTP
 * post, a clock in seconds and a VPN check.
 */
package calsaRa;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.appsflyer.AppHolder;

/** calsaRa's prefs (BrisaLix.SharedPrefs) with its HTTP post, clock and VPN check. */
public class AnalyticsPrefs extends BrisaLix.SharedPrefs {

    // the reply body, null on failure
    public static String postHttp(String url, String body) {
        return elreTix.HttpHelper.postEncrypted(url, body);
    }

    // seconds since the epoch
    public static int getCurrentTime() {
        // Integer division drops the milliseconds, for example 12,345,678 ms gives 12,345 s.
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public static boolean isVPN() {
        try {
            // Checks only the active network. It returns false when there is no network, no
            // capabilities or any exception, such as a missing service.
            ConnectivityManager cm = AppHolder.getContext().getSystemService(ConnectivityManager.class);
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Exception e) {
            return false;
        }
    }
}
