/*
 * Static analytics settings: the channel is a plain static string, empty until setChannel, and
 * debug mode is asked of EvroNo.AppInfo on every call.
 */
package calsaRa;

import com.appsflyer.AppHolder;

/** The channel analytics runs under, and whether it runs in debug mode. */
public class AnalyticsConfig {
    private static String channel = "";

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static boolean isDebug() {
        return EvroNo.AppInfo.isDebug(AppHolder.getContext());
    }
}
