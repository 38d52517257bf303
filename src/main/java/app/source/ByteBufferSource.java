/*
 * Okio Source over the remaining bytes of a ByteBuffer. Reads go through a private slice, and
 * close does nothing.
 */
package app.source;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements Source {

    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer buffer) {
        // The slice starts at the caller's current position, so its capacity is the count of bytes
        // left to read.
        ByteBuffer slice = buffer.slice();
        this.buffer = slice;
        this.limit = slice.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (buffer.position() == limit) {
            return -1L;
        }
        // Example: a limit of 100 at position 40 with byteCount 8192 gives end 8232, capped to
        // 100. sink.write then moves 60 bytes and returns.
        int end = (int) (buffer.position() + byteCount);
        // Called through java.nio.Buffer so the limit(int) overload of the base class is used
        ((java.nio.Buffer) buffer).limit(end <= limit ? end : limit);
        return sink.write(buffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
