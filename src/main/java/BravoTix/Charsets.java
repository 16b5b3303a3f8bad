/*
 * One shared constant in a class with a private constructor, so it is never instantiated.
 */
package BravoTix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Charset of the string fields the encoder writes.
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
