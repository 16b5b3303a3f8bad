package EvroNo;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple unified data statistics tool based on MobclickAgent
 */
public class AnalyticsUtil {

    private static final Map<String, Long> eventStartTimes = new HashMap<String, Long>();

    /**
     * Plain event
     */
    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> b) {
        MobclickAgent.onEvent(context, eventId, b);
    }

    /**
     * Report event with a numeric value
     */
    public static void onEventValue(Context context, String eventId, Map<String, String> b, int value) {
        MobclickAgent.onEventValue(context, eventId, b, value);
    }

    /**
     * Report event with a numeric value only if it lies between 0 and maxNum (exclusive)
     */
    public static void onEventValueInRange(Context context, String eventId, Map<String, String> b, int value, int maxNum) {
        if (value <= 0 || value >= maxNum) {
            Log.e(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""),
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + eventId + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + value);
            return;
        }

        MobclickAgent.onEventValue(context, eventId, b, value);
    }

    /**
     * Begin a timed event
     *
     * @param context context
     * @param eventId event ID
     */
    public static void startTiming(Context context, String eventId) {
        synchronized (eventStartTimes) {
            eventStartTimes.put(eventId, System.currentTimeMillis());
        }
    }

    /**
     * End a timed event and record duration in ms.
     *
     * @param context context
     * @param eventId event ID
     * @return duration in ms
     */
    public static long endTiming(Context context, String eventId) {
        return endTiming(context, eventId, 2147483);
    }

    /**
     * End a timed event and record duration in ms if it is below maxNum seconds.
     *
     * @param context context
     * @param eventId event ID
     * @param maxNum upper bound in seconds for reporting
     * @return duration in ms
     */
    public static long endTiming(Context context, String eventId, int maxNum) {
        try {
            synchronized (eventStartTimes) {
                Long start = eventStartTimes.get(eventId);
                if (start != null) {
                    int duration = (int) (System.currentTimeMillis() - start);
                    if (duration > 0 && (duration / 1000) < maxNum) {
                        onEventValue(context, eventId, null, duration);
                    }
                    eventStartTimes.remove(eventId);
                    return duration;
                }
            }
        } catch (Exception e) {
        }
        return 0;
    }

}
