package EvroNo;

import android.content.Context;

import java.util.Map;

/** The name most callers give AnalyticsUtil. */
public class prilaZo_2 extends AnalyticsUtil {
    public static void ellaZo(Context context, String eventId, Map<String, String> map, int value, int maxNum) {
        onEventValueInRange(context, eventId, map, value, maxNum);
    }
}
