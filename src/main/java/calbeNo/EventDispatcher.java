/*
 * A lazily created shared dispatcher that maps each event type to a list of handlers. subscribe
 * adds a handler to its type's list once, and publish sends an event to every handler registered
 * for that type. Both methods lock the map, but publish copies the list first and calls the
 * handlers outside the lock.
 */
package calbeNo;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
    private static EventDispatcher instance;

    /**
     * Guarded by its own monitor in subscribe and publish; each type's list is created on first
     * subscription and holds each handler at most once.
     */
    final Map<EventType, List<EventHandler>> listenersByType = new ArrayMap<EventType, List<EventHandler>>();

    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    protected EventDispatcher() {
    }

    public void init() {

    }

    public void subscribe(EventHandler handler, EventType dispatchType) {
        synchronized (listenersByType) {
            List<EventHandler> listeners;
            if (!listenersByType.containsKey(dispatchType)) {
                listeners = new LinkedList<EventHandler>();
                listenersByType.put(dispatchType, listeners);
            } else {
                listeners = listenersByType.get(dispatchType);
            }

            //not allow subscribe twice
            if (!listeners.contains(handler)) {
                listeners.add(handler);
            }
        }
    }

    /**
     * Handlers run on the publishing thread in subscription order; a type with no list returns
     * without any calls.
     */
    public void publish(EventType dispatchType, final Object args) {
        // notify all subscribers
        List<EventHandler> listeners = null;
        synchronized (listenersByType) {
            List<EventHandler> existListeners = listenersByType.get(dispatchType);
            if (existListeners != null) {
                // Copying under the lock means a handler can subscribe during the loop without
                // changing the list being iterated, and the lock is not held while handlers run.
                listeners = new LinkedList<EventHandler>(existListeners);
            }
        }
        if (listeners == null) {
            return;
        }

        for (EventHandler handler : listeners) {
            handler.onEvent(dispatchType, args);
        }
    }
}
