/*
 * A publish-subscribe bus keyed by EventType. subscribe registers a handler once per type, and
 * publish delivers an event synchronously, on the caller's thread, to every handler of its type in
 * subscription order.
 */
package W0vq4fg_shootball;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** The stack B event bus: the same shape as calbeNo's. */
public class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();

    private final Map<EventType, List<EventHandler>> listenersByType = new HashMap<>();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void subscribe(EventHandler listener, EventType type) {
        synchronized (listenersByType) {
            // The list is created on the first subscribe for a type, and the contains check turns
            // a repeat subscription of the same handler into a no-op.
            List<EventHandler> listeners = listenersByType.computeIfAbsent(type, t -> new LinkedList<>());
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void publish(EventType type, Object data) {
        List<EventHandler> listeners;
        synchronized (listenersByType) {
            List<EventHandler> existing = listenersByType.get(type);
            if (existing == null) {
                return;
            }
            // Copies the list under the lock and calls the handlers outside it, so a handler can
            // subscribe during delivery without breaking the loop or blocking other threads.
            listeners = new LinkedList<>(existing);
        }
        for (EventHandler listener : listeners) {
            listener.onEvent(type, data);
        }
    }
}
