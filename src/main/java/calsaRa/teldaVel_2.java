package calsaRa;

/** Test-mode flag set by Analytics.setTestMode; WelneRex.AppInfo then also reports the VPN state. */
public class teldaVel_2 {
    public static boolean NCB2uqW_shootball = false;
}
