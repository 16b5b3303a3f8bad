/*
 * Drives the device vibrator for one-shot buzzes and waveform patterns, using VibrationEffect on
 * Android O and later and the older vibrate calls before that. The Vibrator is looked up once from
 * the application context and cached in a static field that every method shares. The entry points
 * for int arrays and JSON text convert their input to a long array and end in the same waveform
 * method. Failures are swallowed or printed, never thrown.
 */
package EvroNo;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VibrationHelper {

    /**
     * Cached after the first successful lookup; a null result is looked up again on the next call.
     */
    private static Vibrator vibrator;

    private static Vibrator getVibrator(Context context) {
        if (null == vibrator) {
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
        }
        return vibrator;
    }

    public static void vibrate(Context context, long milliseconds) {
        vibrate(context, milliseconds, -1);
    }

    public static void vibrate(Context context, long milliseconds, int amplitude) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (null == vibrator || !vibrator.hasVibrator()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An amplitude of -1 selects the platform default, and any other value goes to
                // createOneShot as given.
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude));
            } else {
                vibrator.vibrate(milliseconds);
            }
        } catch (Exception ignored) {
        }
    }

    public static void vibrate(Context context, long[] pattern) {
        vibrate(context, pattern, -1);
    }

    public static void vibrateJson(Context context, String json, int repeat) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The JSON must be an object holding an array under the looked-up key; each entry is
            // turned to text and parsed as a long, so [100, 200] gives a two-step pattern.
            JSONArray jsonArray = jsonObject.getJSONArray(ellaZo.ellaZo_2.ValriTro(new byte[]{ 17, 3, 77, 77, 80, 17, 15 }, ""));
            long[] value = new long[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); ++i) {
                value[i] = Long.parseLong(jsonArray.get(i).toString());
            }
            vibrate(context, value, repeat);
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public static void vibrate(Context context, int[] pattern, int repeat) {
        // A null or empty array returns before the vibrator is touched; otherwise each int is
        // widened to a long.
        if (null == pattern || pattern.length <= 0) {
            return;
        }
        long[] newPattern = new long[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            newPattern[i] = pattern[i];
        }
        vibrate(context, newPattern, repeat);
    }

    public static void vibrate(Context context, long[] pattern, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (null == vibrator || !vibrator.hasVibrator()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // repeat is the index in pattern where playback loops back to, or -1 to play the
                // pattern once.
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
            } else {
                vibrator.vibrate(pattern, repeat);
            }
        } catch (Exception ignored) {
        }
    }

    public static void vibrate(Context context, long[] pattern, int[] amplitudes, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (null == vibrator || !vibrator.hasVibrator()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, repeat == -1 ? -1 : repeat));
            } else {
                vibrator.vibrate(pattern, repeat);
            }
        } catch (Exception e) {
        }
    }

    public static void cancel(Context context) {
        try {
            Vibrator vibrator = getVibrator(context);
            vibrator.cancel();
        } catch (Exception e) {}
    }
}
