/*
 * Request body wrapping one nested Receipt of three strings, one of them the package name.
 */
package gXIns0S_shootball;

/** Receipt to verify. */
public class VerifyReceipt extends XatakX7_shootball.Request {
    public Receipt vRKVu0Y_shootball;

    public static class Receipt {
        public String L7BysxK_shootball;
        public String CiKdbnP_shootball;
        public String packageName;
    }
}
