package mJnH9Th_shootball;

import java.util.List;

/** Subscription list pushed by the server. */
public class ValriTro_2 {
    public List<ellaZo_2> A5Y6dAi_shootball;

    public static class ellaZo_2 {
        // product id
        public String U5IVOkz_shootball;
        // expiry time in ms
        public long dQOVJqW_shootball;
    }
}
