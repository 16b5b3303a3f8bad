package calbeNo;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ellaZo_2 {
    private static ellaZo_2 instance;

    final Map<ValriTro_2, List<zenraVel_2>> listenersByType = new ArrayMap<ValriTro_2, List<zenraVel_2>>();

    public static ellaZo_2 cX8f02o_shootball() {
        if (instance == null) {
            instance = new ellaZo_2();
        }
        return instance;
    }

    protected ellaZo_2() {
    }

    public void init() {

    }

    public void ellaZo(zenraVel_2 handler, ValriTro_2 dispatchType) {
        synchronized (listenersByType) {
            List<zenraVel_2> listeners;
            if (!listenersByType.containsKey(dispatchType)) {
                listeners = new LinkedList<zenraVel_2>();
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

    public void ellaZo(ValriTro_2 dispatchType, final Object args) {
        // notify all subscribers
        List<zenraVel_2> listeners = null;
        synchronized (listenersByType) {
            List<zenraVel_2> existListeners = listenersByType.get(dispatchType);
            if (existListeners != null) {
                listeners = new LinkedList<zenraVel_2>(existListeners);
            }
        }
        if (listeners == null) {
            return;
        }

        for (zenraVel_2 handler : listeners) {
            handler.ValriTro(dispatchType, args);
        }
    }
}
