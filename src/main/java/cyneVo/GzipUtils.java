/*
 * Gzip-compresses a string into a string form and reverses it; both methods return null or empty
 * input unchanged.
 */
package cyneVo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    public static String compress(String str) throws IOException {
        if (str != null && str.length() != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(out);
            // Encodes with the platform default charset, while decompress decodes the inflated
            // bytes with the charset name from ValriTro.
            gZIPOutputStream.write(str.getBytes());
            // Closing finishes the deflate stream and writes the gzip trailer, so out is complete
            // only after this call.
            gZIPOutputStream.close();

            // Compressed bytes become a String through the charset ValriTro names; decompress must
            // call getBytes with the same name to get them back.
            String compressedStr = out.toString(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            return compressedStr;
        } else {
            return str;
        }
    }

    public static String decompress(String str) throws IOException {
        if (str != null && str.length() != 0) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")));
            GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            BufferedReader read = new BufferedReader(new InputStreamReader(gzipInputStream, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")));
            String result = "";
            char[] chars = new char[1024];

            // Reads up to 1024 chars per pass and appends them until read returns -1; for example,
            // 2500 decoded chars take passes of 1024, 1024 and 452.
            while (true) {
                int count = read.read(chars);
                if (count == -1) {
                    return result;
                }

                result = result + new String(chars, 0, count);
            }
        } else {
            return str;
        }
    }
}
