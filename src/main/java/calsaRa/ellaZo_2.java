package calsaRa;

/** The channel analytics runs under, and whether it runs in debug mode. */
public class ellaZo_2 {
    private static String channel = "";

    public static String fq62efB_shootball() {
        return channel;
    }

    public static void ZenleTix(String value) {
        channel = value;
    }

    public static boolean JKmRUmx_shootball() {
        return EvroNo.AppInfo.isDebug(SelviZa_2.getContext());
    }
}
