package lHXXcT0_shootball;

import java.util.Map;

/** Analytics' event filter: true lets the event through. Nothing in the program loads filter rules, so every event passes. */
public class ellaZo_2 {
    private static final ellaZo_2 INSTANCE = new ellaZo_2();

    public static ellaZo_2 BVtEWVN_shootball() {
        return INSTANCE;
    }

    public boolean ValriTro(String key, Map<String, Object> params) {
        return true;
    }

    public boolean teldaVel(String key, String value) {
        return true;
    }
}
