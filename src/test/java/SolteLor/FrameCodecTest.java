/*
 * Checks that FrameCodec and Packet read back what they write: every frame type with a UTF-8 JSON
 * body, every message kind with id, route and body, and values too large for one signed byte.
 * Packet.hasId and hasValue decide which fields a kind carries, so the expected id and text are
 * derived from them rather than fixed.
 */
package SolteLor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import IxlaFen.FrameCodec;
import IxlaFen.Packet;

/** Round trips of each frame type and each message kind through the project's codec. */
@RunWith(RobolectricTestRunner.class)
public class FrameCodecTest {

    @Test
    public void eachFrameTypeRoundTrips() {
        // é takes two UTF-8 bytes and ✓ takes three, so code that used the char count as the byte
        // length would break this round trip.
        byte[] body = FrameCodec.toUtf8Bytes("{\"code\":200,\"name\":\"élan ✓\"}");
        int[] types = {FrameCodec.TYPE_HANDSHAKE, FrameCodec.TYPE_HANDSHAKE_ACK, FrameCodec.TYPE_HEARTBEAT, FrameCodec.TYPE_DATA, FrameCodec.TYPE_ERROR};
        for (int type : types) {
            FrameCodec.Frame frame = FrameCodec.parseFrame(FrameCodec.buildFrame(type, body));
            assertEquals(type, frame.getType());
            assertEquals("{\"code\":200,\"name\":\"élan ✓\"}", FrameCodec.fromUtf8Bytes(frame.getBody()));
        }
        // A null body must come back as an empty array, not as null.
        assertEquals(0, FrameCodec.parseFrame(FrameCodec.buildFrame(FrameCodec.TYPE_HANDSHAKE_ACK, null)).getBody().length);
    }

    @Test
    public void eachMessageKindRoundTrips() throws Exception {
        byte[] json = FrameCodec.toUtf8Bytes("{\"a\":1}");
        int[] kinds = {Packet.KIND_REQUEST, Packet.KIND_NOTIFY, Packet.KIND_RESPONSE, Packet.KIND_PUSH};
        for (int kind : kinds) {
            // an id of 300 takes two varint bytes
            Packet.Message m = Packet.decode(Packet.encode(300, kind, 0, "area.handler", json));
            assertEquals(kind, m.getType());
            // Kinds that carry no id decode with 0, and kinds that carry no route decode with null
            // text.
            assertEquals(Packet.hasId(kind) ? 300 : 0, m.getId());
            assertEquals(Packet.hasValue(kind) ? "area.handler" : null, m.getText());
            assertArrayEquals(json, m.getBody());
        }
    }

    @Test
    public void valuesPastOneSignedByteRoundTrip() throws Exception {
        // With 1 instead of 0 as the third argument, the route text must still come back exactly
        // as given.
        assertEquals("300", Packet.decode(Packet.encode(1, Packet.KIND_REQUEST, 1, "300", null)).getText());
        // 200 chars of 'r': a route length past 127, the top of one signed byte, must still
        // round-trip along with the body after it.
        String longRoute = new String(new char[200]).replace('\0', 'r');
        Packet.Message m = Packet.decode(Packet.encode(1, Packet.KIND_REQUEST, 0, longRoute, new byte[]{7}));
        assertEquals(longRoute, m.getText());
        assertArrayEquals(new byte[]{7}, m.getBody());
        // A surrogate pair: the emoji is one code point of four UTF-8 bytes, and the codec must
        // match String.getBytes and decode it back.
        String emoji = "goal \uD83D\uDE00!";
        assertArrayEquals(emoji.getBytes("UTF-8"), FrameCodec.toUtf8Bytes(emoji));
        assertEquals(emoji, FrameCodec.fromUtf8Bytes(FrameCodec.toUtf8Bytes(emoji)));
    }
}
