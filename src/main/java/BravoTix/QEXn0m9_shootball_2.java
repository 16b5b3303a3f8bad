package BravoTix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Charset of the string fields the encoder writes.
public final class QEXn0m9_shootball_2 {
    public static final Charset U4qYvjm_shootball = StandardCharsets.UTF_8;

    private QEXn0m9_shootball_2() {
    }
}
