/*
 * Encodes and decodes compact messages: a header byte whose bit 0 is a flag and bits 1 to 3 a
 * kind, then an optional base-128 id, an optional value, and the remaining bytes as the body.
 * hasId and hasValue decide from the kind which parts are present, and encode and decode consult
 * them in the same order. encode sizes the buffer first; writeHeader, writeVarint and writeValue
 * then each write their part and return the next offset. The flag chooses whether the value is a
 * 16-bit number or length-prefixed UTF-8 text.
 */
package IxlaFen;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.json.JSONObject;

public class Packet {

    public static final int KIND_REQUEST = 0;
    public static final int KIND_NOTIFY = 1;
    public static final int KIND_RESPONSE = 2;
    public static final int KIND_PUSH = 3;

    public static final int VALUE_1A = 1;
    public static final int VALUE_1B = 1;
    public static final int VALUE_1C = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_5 = 5;
    public static final int VALUE_7 = 7;

    /**
     * Shifted right by 8 it gives 255, the largest text length that one length byte can record.
     */
    public static final int MAX_UNSIGNED_SHORT = 65535;

    public static final String TEXT_DEFAULT = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");

    /**
     * Moves one offset through header, id, value and body, mirroring encode. Example: 0x01 0xAC
     * 0x02 0x01 0x2C followed by body bytes decodes to kind 0, flag 1, id 300, text "300" and that
     * body.
     */
    public static Message decode(byte[] data) {

        byte[] intData = Arrays.copyOf(data, data.length);

        int total = intData.length;

        int type = (intData[0] & 0xff);

        // Example: a header of 0x05 gives flag 1 and kind 2, a response.
        int typeFlag = type & 1;

        int kind = (type >> 1) & 7;

        int val;

        int currentOffset;

        int currentBitOffset = 0;

        int id = 0;

        if (hasId(kind)) {

            boolean hasId;

            currentOffset = 1;

            // little-endian base-128 id, high bit marks a following byte
            do {

                val = intData[currentOffset];
                hasId = (val & 0xFF) >= 128;

                // Each group adds its seven bits at the next power of 128, so 0xAC 0x02 gives 44 +
                // 2 × 128 = 300. The compound assignment narrows the double product back to int.
                id += (val & 0x7F) * Math.pow(2, currentBitOffset * 7);
                currentOffset++;
                currentBitOffset++;

            } while (hasId);

        } else {

            // Kinds without an id go straight from the header to the value or the body.
            currentOffset = 1;

        }

        String text = null;

        if (hasValue(kind)) {

            text = "";

            if (typeFlag != 0) {
                // With the flag set, the value is a 16-bit big-endian number turned into decimal
                // text; 0x01 0x2C becomes "300".
                text = "" + ((intData[currentOffset++] & 0xff) << 8 | intData[currentOffset++] & 0xff);

            } else {

                // Otherwise one unsigned length byte precedes up to 255 bytes of UTF-8; a length
                // of 0 decodes no bytes.
                int valueLength = intData[currentOffset++] & 0xff;

                if (valueLength > 0) {

                    byte[] value = new byte[valueLength];

                    copyBytes(value, 0, intData, currentOffset, valueLength);

                    text = FrameCodec.fromUtf8Bytes(value);
                }

                currentOffset += valueLength;
            }

        }


        // Whatever follows the header, id and value is the body, which may have zero length.
        val = total - currentOffset;

        byte[] body = new byte[val];

        copyBytes(body, 0, intData, currentOffset, body.length);
        return new Message(id, kind, typeFlag, text, body);
    }

    /**
     * Computes the exact output size first, then fills a buffer of that size part by part. Throws
     * ShootballException for a kind outside 0 to 3, for flag-mode text that is not a number or
     * exceeds 65535, and for text over 255 UTF-8 bytes.
     */
    public static byte[] encode(int id, int kind, int flag, String text, byte[] buff) throws renteZo.ShootballException {

        int result = (hasId(kind) ? varintSize(id) : 0) + 1;

        byte[] value = null;

        if (hasValue(kind)) {
            if (flag != 0) {

                try {

                    // Builds four big-endian bytes but counts only 2, since writeValue keeps just
                    // the low 16 bits. Null or non-numeric text raises NumberFormatException,
                    // which is wrapped here.
                    value = ByteBuffer.allocate(4).putInt(Integer.parseInt(text)).array();
                    result += 2;

                } catch (NumberFormatException worker) {

                    throw new renteZo.ShootballException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), worker);

                }
            } else {

                // One byte for the text length, counted even when text is null.
                result++;

                if (text != null) {
                    value = FrameCodec.toUtf8Bytes(text);

                    if (value.length > MAX_UNSIGNED_SHORT >> 8) {
                        throw new renteZo.ShootballException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
                    }
                    result += value.length;
                }
            }
        }

        if (buff != null) {
            result += buff.length;
        }

        byte[] buffer = new byte[result];

        int currentOffset = 0;

        // The order must match decode: header, id, value, then body.
        currentOffset = writeHeader(kind, flag, buffer, currentOffset);
        currentOffset = hasId(kind) ? writeVarint(id, buffer, currentOffset) : currentOffset;
        currentOffset = hasValue(kind) ? writeValue(flag, value, buffer, currentOffset) : currentOffset;

        if (buff != null) {
            writeBody(buff, buffer, currentOffset);
        }

        return buffer;
    }

    /**
     * Packs the kind into bits 1 to 3 and the flag into bit 0, so kind 2 with flag 1 gives 0x05.
     * Any other kind throws, with the kind appended to the message.
     */
    public static int writeHeader(int kind, int flag, byte[] buffer, int currentOffset) throws renteZo.ShootballException {
        if (kind == KIND_REQUEST || kind == KIND_NOTIFY || kind == KIND_RESPONSE || kind == KIND_PUSH) {

            buffer[currentOffset++] = (byte) ((kind << 1) | (flag != 0 ? 1 : 0));
        } else
            throw new renteZo.ShootballException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + kind);


        return currentOffset;
    }

    /**
     * Writes seven bits at a time, lowest group first, and sets bit 7 on every byte except the
     * last: 300 becomes 0xAC then 0x02. A value of 0 still takes one byte. Returns the offset just
     * past the last byte written.
     */
    public static int writeVarint(int val, byte[] buffer, int currentOffset) {


        for (;;) {

            int rest = val % 128;

            val = (int) Math.floor(val / 128);

            boolean hasId = val != 0;

            int calc = hasId ? rest + 128 : rest;

            buffer[currentOffset++] = (byte) calc;

            if(!hasId){
                break;
            }

        }

        return currentOffset;
    }


    /**
     * In flag mode val must be the four bytes built by encode; values above 65535 throw, and the
     * rest are written as two big-endian bytes. Otherwise it writes a length byte and then the
     * bytes, or a single 0 when val is null.
     */
    public static int writeValue(int type, byte[] val, byte[] buffer, int currentOffset) throws renteZo.ShootballException {

        if (type != 0) {
            if (val.length != 4)
                throw new renteZo.ShootballException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            int checkedVal = ByteBuffer.wrap(val).getInt();

            if (checkedVal > MAX_UNSIGNED_SHORT)
                throw new renteZo.ShootballException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

            buffer[currentOffset++] = (byte) (checkedVal >> 8);
            buffer[currentOffset++] = (byte) (checkedVal);

        } else {

            if (val != null) {
                // The cast keeps only the low 8 bits; encode has already limited the text to 255
                // bytes.
                buffer[currentOffset++] = (byte) (val.length);
                copyBytes(buffer, currentOffset, val, 0, val.length);
                currentOffset += val.length;
            } else {
                buffer[currentOffset++] = 0;
            }

        }


        return currentOffset;
    }

    /**
     * Returns the offset after the body; encode ignores it because the body is the last part.
     */
    public static int writeBody(byte[] body, byte[] buffer, int currentOffset) {
        copyBytes(buffer, currentOffset, body, 0, body.length);
        return currentOffset + body.length;
    }

    public static void copyInts(int[] dest, int currentOffset, int[] src, int srcOffset, int count) {

        for (int i = 0; i < count; i++, currentOffset++, srcOffset++) {
            dest[currentOffset] = src[srcOffset];
        }
    }


    /**
     * Copies count bytes one at a time and does no bounds check of its own, so an overrun throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void copyBytes(byte[] dest, int currentOffset, byte[] src, int srcOffset, int count) {

        for (int i = 0; i < count; i++, currentOffset++, srcOffset++) {
            dest[currentOffset] = src[srcOffset];
        }
    }

    /**
     * Of the four kinds, only requests and responses carry an id.
     */
    public static boolean hasId(int kind) {
        return kind == KIND_REQUEST || kind == KIND_RESPONSE;
    }

    /**
     * Of the four kinds, only responses carry no value.
     */
    public static boolean hasValue(int kind) {
        return kind == KIND_REQUEST || kind == KIND_NOTIFY || kind == KIND_PUSH;
    }

    /**
     * Counts the seven-bit groups that writeVarint will emit, so encode can size the buffer. 300
     * shifts to 2 and then to 0, giving 2; an id of 0 gives 1.
     */
    public static int varintSize(int id) {


        int val;

        int val2 = id;
        int id2 = 0;

        do {
            id2++;
            val = val2 >> 7;
            val2 = val;


            if (val > 0) {
                continue;
            } else {
                break;
            }
        } while (true);

        return id2;
    }

    /**
     * Holds the decoded fields, with type holding the kind; decode never sets json, which stays
     * null until setJson is called.
     */
    public static class Message {
        JSONObject json;
        int id;
        int type;
        int flag;
        String text;
        byte[] body;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public byte[] getBody() {
            return body;
        }

        public void setBody(byte[] body) {
            this.body = body;
        }

        public JSONObject getJson() {
            return json;
        }

        public void setJson(JSONObject json) {
            this.json = json;
        }

        public Message(int id, int type, int flag, String text, byte[] body) {
            this.id = id;
            this.type = type;
            this.flag = flag;
            this.text = text;
            this.body = body;
        }

        /**
         * Joins the fields between ValriTro pieces; the JSON text is included only when json is
         * set.
         */
        @Override
        public String toString() {
            return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + id +
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + type +
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + flag +
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + text +
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + Arrays.toString(body) +
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + (json != null ? json.toString() : "") +
                    ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        }


        /**
         * Built only from flag and text, so messages that differ only in id or body give the same
         * key.
         */
        public String key() {

            return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + flag + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + text;

        }

        /**
         * Like key, with the JSON text appended when json is set.
         */
        public String describe() {

            return ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + flag + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + text + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + (json != null ? json.toString() : "");
        }


    }
}
