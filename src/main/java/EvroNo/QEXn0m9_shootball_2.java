package EvroNo;

import android.content.Context;

/** The name the engine bridge gives VibrationHelper. */
public class QEXn0m9_shootball_2 extends VibrationHelper {
    public static void ellaZo(Context context, int milliseconds, int amplitude) {
        vibrate(context, milliseconds, amplitude);
    }

    public static void ValriTro(Context context, String json, int repeat) {
        vibrateJson(context, json, repeat);
    }

    public static void calbeNo(Context context) {
        cancel(context);
    }
}
