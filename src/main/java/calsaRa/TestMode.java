/*
 * A single process-wide static flag, false until something assigns it.
 */
package calsaRa;

/** Test-mode flag set by Analytics.setTestMode; WelneRex.AppInfo then also reports the VPN state. */
public class TestMode {
    public static boolean enabled = false;
}
