/*
 * Converts between Java strings and UTF-8 bytes and wraps byte bodies in frames made of one type
 * byte, a three-byte big-endian length and the body. buildFrame and parseFrame round-trip for type
 * values 0 to 127. Packet calls the UTF-8 helpers to turn message text into bytes and back. All
 * members are static and share no state.
 */
package IxlaFen;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class FrameCodec {

    public static final int TYPE_HANDSHAKE = 0x01;
    public static final int TYPE_HANDSHAKE_ACK = 0x02;
    public static final int TYPE_HEARTBEAT = 0x03;
    public static final int FRAME_TYPE_4 = 0x04;
    public static final int TYPE_ERROR = 0x05;
    /**
     * TYPE_DATA and FRAME_TYPE_4 hold the same value, so a type of 4 matches both constants.
     */
    public static final int TYPE_DATA = 0x04;

    /**
     * Encodes each code point into one to four bytes, writes them into an oversized buffer and
     * trims it to the bytes written. Example: 'é' (U+00E9) takes the two-byte branch, 233 >> 6 |
     * 0xC0 = 0xC3 and 233 & 0x3F | 0x80 = 0xA9.
     */
    public static byte[] toUtf8Bytes(String input) {

        // each char takes at most three bytes, a surrogate pair four
        byte[] output = new byte[input.length() * 3];
        int k = 0;
        for (int i = 0; i < input.length(); i++) {

            // codePointAt joins a surrogate pair into one value above 0xFFFF; a lone surrogate
            // comes back as itself and takes the three-byte branch.
            int c = input.codePointAt(i);

            int[] calc;

            if (c <= 0x7F) {
                calc = new int[]{c};
            } else if (c <= 0x7FF) {
                calc = new int[]{((c >> 6) | 0xC0), ((c & 0x3F) | 0x80)};
            } else if (c > 0xFFFF) {
                calc = new int[]{((c >> 18) | 0xF0), ((c >> 12) & 0x3F | 0x80), ((c >> 6) & 0x3F | 0x80), ((c & 0x3F) | 0x80)};
                // Skips the low surrogate, which is already folded into c, so it is not encoded a
                // second time.
                i++;
            } else {
                calc = new int[]{((c >> 12) | 0xE0), ((c & 0xFC0) >> 6 | 0x80), ((c & 0x3F) | 0x80)};
            }

            for (int j = 0; j < calc.length; j++) {
                output[k] = (byte) calc[j];
                k++;
            }

        }

        return Arrays.copyOfRange(output, 0, k);
    }


    /**
     * Picks the sequence length from the lead byte: below 128 one byte, below 224 two, 240 and up
     * four, otherwise three. Continuation bytes are masked to their low six bits without checking
     * their top bits. Input that ends inside a sequence throws ArrayIndexOutOfBoundsException.
     */
    public static String fromUtf8Bytes(byte[] bytes) {

        int len = bytes.length;

        List<Integer> output = new LinkedList<>();

        int i = 0;
        int code;
        int second;
        int third;

        while (i < len) {

            code = bytes[i] & 0xFF;
            i++;


            if (code < 128) {

                output.add(code);

            } else if (code < 224) {

                output.add((((code & 0x3f) << 6) + ((bytes[i] & 0xFF & 0x3F))));
                i++;

            } else if (code >= 240) {

                output.add(((code & 0x07) << 18) + ((bytes[i] & 0x3F) << 12) + ((bytes[i + 1] & 0x3F) << 6) + (bytes[i + 2] & 0x3F));
                i += 3;

            } else {
                second = bytes[i] & 0xFF & 0x3f;
                third = bytes[i + 1] & 0xFF & 0x3f;
                output.add((((code & 0x0F) << 12) + ((second << 6)) + third));
                i += 2;

            }
        }

        // Code points are gathered first because a four-byte sequence yields one code point but
        // two chars; the String(int[], ...) constructor expands them.
        int[] forConstruct = new int[output.size()];

        for (int y = 0; y < output.size(); y++) forConstruct[y] = output.get(y);


        return new String(forConstruct, 0, output.size());
    }

    // frame layout: one type byte, three length bytes, then the body
    public static byte[] buildFrame(int type, byte[] body) {

        // A null body is written as a zero length with no body bytes.
        int len = body != null ? body.length : 0;

        byte[] output = new byte[len + 4];
        output[0] = (byte) type;
        // Only the low 24 bits of the length are stored; a 300-byte body gives 0x00 0x01 0x2C.
        output[1] = (byte) (len >> 16);
        output[2] = (byte) (len >> 8);
        output[3] = (byte) len;

        if (body != null) for (int i = 0; i < body.length; i++) output[i + 4] = body[i];

        return output;
    }

    /**
     * Reads the type byte as a signed value, so types of 0x80 and above come back negative. It
     * then reads the 24-bit length and copies that many bytes from offset 4. Bytes past the body
     * are ignored, and an input too short for the length throws ArrayIndexOutOfBoundsException.
     */
    public static Frame parseFrame(byte[] input) {

        byte[] buff = Arrays.copyOf(input, input.length);

        int type = buff[0];
        int len = ((buff[1] & 0xFF) << 16) | ((buff[2] & 0xFF) << 8) | (buff[3] & 0xFF);
        byte[] body = (len > 0 ? new byte[len] : new byte[0]);

        for (int i = 0; i < body.length; i++) body[i] = buff[i + 4];

        return new Frame(type, body);
    }


    private static void ignore(byte[] bytes) {}


    /**
     * Holds a parsed type and body; the body array is kept as passed in, not copied.
     */
    public static class Frame {
        int type;
        byte[] body;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public byte[] getBody() {
            return body;
        }

        public void setBody(byte[] body) {
            this.body = body;
        }

        public Frame(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }
}
