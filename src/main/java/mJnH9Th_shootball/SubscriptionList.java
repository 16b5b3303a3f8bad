/*
 * Plain field holder for a subscription list message from the server; each entry pairs a product
 * id with its expiry time.
 */
package mJnH9Th_shootball;

import java.util.List;

/** Subscription list pushed by the server. */
public class SubscriptionList {
    public List<Subscription> A5Y6dAi_shootball;

    public static class Subscription {
        // product id
        public String U5IVOkz_shootball;
        // expiry time in ms
        public long dQOVJqW_shootball;
    }
}
