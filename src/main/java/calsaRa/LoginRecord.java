/*
 * Static readers for login values kept in AnalyticsPrefs under fixed keys: server host, user id
 * and token, each read with a fallback for when nothing is stored.
 */
package calsaRa;

import com.appsflyer.AppHolder;

/** Reads back the login record Analytics.onLoginSuccess / setUser store in the prefs: server host, user id, token. */
public class LoginRecord {

    // server host, stored without a trailing '/'
    public static String getServerHost() {
        return AnalyticsPrefs.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
    }

    // user id: stored as a number by setUser, as text by onLoginSuccess; 0 when there is none
    public static long getUserId() {
        String key = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        // The numeric read comes first. A 0 from it falls through to the text read, where "42"
        // gives 42 and empty or non-numeric text gives 0.
        long id = AnalyticsPrefs.getByKey(AppHolder.getContext(), key, 0L);
        if (id != 0L) {
            return id;
        }
        try {
            return Long.parseLong(AnalyticsPrefs.getByKey(AppHolder.getContext(), key, ""));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // the login token: the user id as text
    public static String getToken() {
        return AnalyticsPrefs.getByKey(AppHolder.getContext(), ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "");
    }
}
