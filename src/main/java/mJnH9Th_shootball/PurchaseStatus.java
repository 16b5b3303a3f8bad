/*
 * Plain field holder for a server purchase-status message, with no logic: a nested Order carries
 * the product id, and its Receipt wraps the purchase JSON.
 */
package mJnH9Th_shootball;

/** Purchase status pushed by the server: status 1 = deliver, 3 = verified. */
public class PurchaseStatus {
    public int status;
    // order id
    public long id;
    public Order EsOnPcw_shootball;

    public static class Order {
        // product id
        public String U5IVOkz_shootball;
        public Receipt vRKVu0Y_shootball;
    }

    public static class Receipt {
        // purchase json
        public String L7BysxK_shootball;
    }
}
