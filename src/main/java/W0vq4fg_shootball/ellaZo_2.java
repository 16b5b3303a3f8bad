package W0vq4fg_shootball;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** The stack B event bus: the same shape as calbeNo's. */
public class ellaZo_2 {
    private static final ellaZo_2 instance = new ellaZo_2();

    private final Map<ValriTro_2, List<zenraVel_2>> listenersByType = new HashMap<>();

    public static ellaZo_2 vVVOLbn_shootball() {
        return instance;
    }

    public void ellaZo(zenraVel_2 listener, ValriTro_2 type) {
        synchronized (listenersByType) {
            List<zenraVel_2> listeners = listenersByType.computeIfAbsent(type, t -> new LinkedList<>());
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void ellaZo(ValriTro_2 type, Object data) {
        List<zenraVel_2> listeners;
        synchronized (listenersByType) {
            List<zenraVel_2> existing = listenersByType.get(type);
            if (existing == null) {
                return;
            }
            listeners = new LinkedList<>(existing);
        }
        for (zenraVel_2 listener : listeners) {
            listener.ValriTro(type, data);
        }
    }
}
