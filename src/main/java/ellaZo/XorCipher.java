package ellaZo;

public class XorCipher {

    /**
     * 对字节数组进行 XOR 加密/解密
     * @param data 待处理的字节数组
     * @param key  密钥字符串
     * @return     处理后的字节数组
     */
    public static byte[] xorBytes(byte[] data, String key) {
        int len = data.length;
        int keyLen = key.length();
        for (int i = 0; keyLen > 0 && i < len; i++) {
            data[i] = (byte) (data[i] ^ key.charAt(i % keyLen));
        }
        return data;
    }

    /**
     * 对字节数组进行 XOR 加密/解密，并转换为字符串
     * @param data 待处理的字节数组
     * @param key  密钥字符串
     * @return     处理后的字符串
     */
    public static String xorToString(byte[] data, String key) {
        int len = data.length;
        int keyLen = key.length();
        for (int i = 0; keyLen > 0 && i < len; i++) {
            data[i] = (byte) (data[i] ^ key.charAt(i % keyLen));
        }
        return new String(data);
    }
}
