/*
 * Checks the string encryptor and the DES/CBC decoder against the JDK's own DES/CBC/PKCS5 cipher.
 * The first test unwraps an encrypted string by hand and decrypts it with the key and IV found
 * inside it. The second encrypts with a known key and IV and expects decode to reverse it. The des
 * helper is the reference both tests rely on; decode is given only the key, so it must use the
 * same 8-character IV the test encrypts with.
 */
package com.velredex.shootball.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeDESCBCTest {

    /**
     * Runs one DES/CBC/PKCS5 pass. DESKeySpec reads the first 8 bytes of the key and the IV must
     * be exactly 8 bytes, so both strings are 8 ASCII characters here; getBytes uses the platform
     * charset.
     */
    private static byte[] des(int mode, String key, String iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes())),
                new IvParameterSpec(iv.getBytes()));
        return cipher.doFinal(data);
    }

    @Test
    public void encryptStringCarriesKeyAndIvAndDecrypts() throws Exception {
        // The non-ASCII character checks that the text survives UTF-8 both ways.
        String text = "hello, Spieler \u00fc 123";
        String crypto = ThreeDESCBC.getEncryptString(text);
        // drop the random character put after every 8 characters
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < crypto.length(); i++) {
            // Drops every index where i % 9 == 8, the ninth of each group of nine: for a
            // 27-character output, indexes 8, 17 and 26 go and 24 characters remain.
            if (i % 9 != 8) {
                plain.append(crypto.charAt(i));
            }
        }
        // The decoded inner text is laid out as the key (first 8 characters), the Base64
        // ciphertext, then the IV (last 8 characters).
        String inner = new String(Base64.decode(plain.toString(), Base64.NO_WRAP), StandardCharsets.UTF_8);
        String key = inner.substring(0, 8);
        String iv = inner.substring(inner.length() - 8);
        byte[] data = Base64.decode(inner.substring(8, inner.length() - 8), Base64.NO_WRAP);
        // Decrypting with the key and IV taken from the string itself shows the output carries
        // everything needed to read it back.
        assertEquals(text, new String(des(Cipher.DECRYPT_MODE, key, iv, data), StandardCharsets.UTF_8));
    }

    @Test
    public void decodeUndoesDesCbcUnderFixedIv() throws Exception {
        byte[] data = "some game data, 24 bytes+".getBytes(StandardCharsets.UTF_8);
        // The 25-byte input is not a multiple of 8, so PKCS5 pads it to 32 bytes and decode must
        // strip that padding.
        byte[] encrypted = des(Cipher.ENCRYPT_MODE, "k3y-8chr", "12345678", data);
        assertArrayEquals(data, ThreeDESCBC.decode("k3y-8chr", encrypted));
    }
}
