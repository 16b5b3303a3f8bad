package ellaZo;

/** The name most callers give XorCipher.xorToString. */
public class ellaZo_2 {
    public static String ValriTro(byte[] data, String key) {
        return XorCipher.xorToString(data, key);
    }
}
