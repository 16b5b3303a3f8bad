/*
 * Collects an encoded message in memory: callers append fields in order with the write methods,
 * then take the finished bytes with toBytes.
 */
package BravoTix;

import java.io.ByteArrayOutputStream;

// Growable protobuf output: varints, zigzag varints, little-endian fixed values and raw bytes.
public class ProtoOutput {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeInt32NoTag(int value) {
        long v = value; // negative values take ten bytes, as in protobuf
        // Each pass emits the low seven bits with the continue bit set; -1 widened to 64 bits
        // gives nine 0xFF bytes, then 0x01.
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    public void writeSInt32NoTag(int value) {
        // Zigzag maps 0, -1, 1, -2 to 0, 1, 2, 3, so small negatives stay one byte; the unsigned
        // shift lets the loop end.
        int v = (value << 1) ^ (value >> 31);
        while ((v & ~0x7F) != 0) {
            out.write((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write(v);
    }

    public void writeFloatNoTag(float value) {
        writeLittleEndian(Float.floatToRawIntBits(value), 4);
    }

    public void writeDoubleNoTag(double value) {
        writeLittleEndian(Double.doubleToRawLongBits(value), 8);
    }

    public void writeRawBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }

    /**
     * Lowest byte first: 1.0f has bits 0x3F800000 and is written as 00 00 80 3F.
     */
    private void writeLittleEndian(long bits, int count) {
        for (int i = 0; i < count; i++) {
            out.write((int) (bits >>> (8 * i)) & 0xFF);
        }
    }
}
