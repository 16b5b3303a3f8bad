/*
 * A stack B facade with no state of its own: the user id comes from calsaRa.LoginRecord and the IP
 * country code from calroTix.AppInfoHolder.
 */
package briveTro;

/** App info of stack B: the account id of the login record and the ip country code the app info holder keeps. */
public class AppInfoHolder {
    private static final AppInfoHolder instance = new AppInfoHolder();

    public static AppInfoHolder getInstance() {
        return instance;
    }

    // user id as a number, 0 before a login
    public long getUserId() {
        return calsaRa.LoginRecord.getUserId();
    }

    public String getIpCountryCode() {
        return calroTix.AppInfoHolder.getInstance().getIpCountryCode();
    }
}
