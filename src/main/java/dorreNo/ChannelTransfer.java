/*
 * Copies bytes between a FileChannel and an okio Buffer at a given file position. Each method
 * loops until the full count has moved, advancing the position by what each channel call reports.
 */
package dorreNo;

import okio.Buffer;

import java.io.IOException;
import java.nio.channels.FileChannel;

final class ChannelTransfer {

    private final FileChannel channel;

    ChannelTransfer(FileChannel channel) {
        this.channel = channel;
    }

    public void transferFrom(long position, Buffer src, long count)
        throws IOException {
        // The buffer is the source here, so the count may not exceed the bytes it holds.
        if (count < 0 || count > src.size()) {
            throw new IndexOutOfBoundsException();
        }

        // A channel transfer may move fewer bytes than asked. For example, a count of 10 might
        // move 6 bytes, then the remaining 4.
        while (count > 0L) {
            long written = channel.transferFrom(src, position, count);
            position += written;
            count -= written;
        }
    }

    public void transferTo(long position, Buffer target, long count) throws IOException {
        // Only negative counts are rejected. The buffer is the target and can keep growing, so
        // there is no upper bound.
        if (count < 0) {
            throw new IndexOutOfBoundsException();
        }

        while (count > 0L) {
            long read = channel.transferTo(position, count, target);
            position += read;
            count -= read;
        }
    }
}
