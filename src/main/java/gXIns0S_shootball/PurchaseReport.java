/*
 * Request body holding one nested Purchase, which carries a single string.
 */
package gXIns0S_shootball;

/** Purchase report. */
public class PurchaseReport extends XatakX7_shootball.Request {
    public Purchase LUaxj2C_shootball;

    public static class Purchase {
        public String L7BysxK_shootball;
    }
}
