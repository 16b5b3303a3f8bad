/*
 * Single shared instance, reached through getInstance; neither check reads its arguments, so the
 * result never depends on the event key, params or value.
 */
package lHXXcT0_shootball;

import java.util.Map;

/** Analytics' event filter: true lets the event through. Nothing in the program loads filter rules, so every event passes. */
public class EventFilter {
    private static final EventFilter INSTANCE = new EventFilter();

    public static EventFilter getInstance() {
        return INSTANCE;
    }

    public boolean acceptsEvent(String key, Map<String, Object> params) {
        return true;
    }

    public boolean acceptsValue(String key, String value) {
        return true;
    }
}
