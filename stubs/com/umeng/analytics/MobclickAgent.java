// Stand-in for Umeng's analytics SDK (MobclickAgent): each call is recorded in memory and logged, nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** One recorded call: its kind (event, value, error, resume, pause), id, label or params, and value. */
    public static final class Record {
        public final String kind;
        public final String id;
        public final Object data;
        public final int value;

        Record(String kind, String id, Object data, int value) {
            this.kind = kind;
            this.id = id;
            this.data = data;
            this.value = value;
        }

        @Override
        public String toString() {
            return kind + " " + id + " " + data + " " + value;
        }
    }

    private static final List<Record> records = new ArrayList<>();

    private static void record(String kind, String id, Object data, int value) {
        Record r = new Record(kind, id, data, value);
        synchronized (records) {
            records.add(r);
        }
        Log.v("MobclickAgent", r.toString());
    }

    /**
     * The list is copied under the lock, so a caller can read it while other threads keep
     * recording; the real MobclickAgent has no such accessor.
     */
    public static List<Record> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    public static void clearRecords() {
        synchronized (records) {
            records.clear();
        }
    }

    public static void onEvent(Context context, String eventId) {
        record("event", eventId, null, 0);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("event", eventId, label, 0);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record("event", eventId, map, 0);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event", eventId, map, 0);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        record("value", eventId, map, value);
    }

    public static void reportError(Context context, String error) {
        record("error", error, null, 0);
    }

    public static void onResume(Context context) {
        record("resume", context.getClass().getName(), null, 0);
    }

    public static void onPause(Context context) {
        record("pause", context.getClass().getName(), null, 0);
    }
}
