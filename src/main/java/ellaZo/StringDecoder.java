/*
 * Delegates to XorCipher.xorToString with the same arguments and returns its result.
 */
package ellaZo;

/** Another name callers give XorCipher.xorToString. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return XorCipher.xorToString(data, key);
    }
}
