// Stand-in for the AppsFlyer SDK (events, purchases, custom data, install id): kept in memory and logged, nothing is sent.
package com.appsflyer;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * AppsFlyer event wrapper; the install id is made once per process.
 */
public class AppsFlyerTracker {
    private static final String TAG = "AppsFlyer";
    private static final String uid = System.currentTimeMillis() + "-" + UUID.randomUUID();
    private static final List<String> events = new ArrayList<>();
    private static final Map<String, Object> customData = new HashMap<>();

    // an in-app event
    public static void logEvent(String eventName) {
        synchronized (events) {
            events.add(eventName);
        }
        Log.v(TAG, "event " + eventName);
    }

    // custom data sent along with the events
    public static void setCustomData(Map<String, ?> data) {
        synchronized (customData) {
            customData.putAll(data);
        }
    }

    // the install id
    public static String getInstallId() {
        return uid;
    }

    // a purchase: event name, revenue, currency, order id
    public static void logPurchase(String eventName, double revenue, String currency, String orderId) {
        synchronized (events) {
            events.add(eventName + " " + revenue + " " + currency + " " + orderId);
        }
        Log.v(TAG, "purchase " + eventName + " " + revenue + " " + currency + " " + orderId);
    }

    public static void onResume() {
        Log.v(TAG, "resume");
    }

    public static void onPause() {
        Log.v(TAG, "pause");
    }

    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
