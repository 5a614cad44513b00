/*
 * Reads, skips, mark and reset all move or read the wrapped buffer's own position, so stream and
 * buffer share that state; readLimit is ignored because the whole buffer stays readable.
 */
package util;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a byte buffer from its position to its limit as a stream; mark and reset work.
 */
public final class ByteBufferStream extends InputStream {
    private final ByteBuffer buffer;
    private int markPosition = -1;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        // Masking with 0xFF turns a signed byte such as -1 into 255, so only the end of the buffer
        // yields -1.
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // With length 100 and 30 bytes left, this returns 30 and the next call returns -1.
        int count = Math.min(length, buffer.remaining());
        buffer.get(target, offset, count);
        return count;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws java.io.IOException {
        // -1 means mark has never been called.
        if (markPosition == -1) {
            throw new java.io.IOException("Cannot reset to unset mark position");
        }
        buffer.position(markPosition);
    }

    @Override
    public long skip(long count) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        long skipped = Math.min(count, buffer.remaining());
        // The cast holds because skipped is at most remaining(), which is an int.
        buffer.position((int) (buffer.position() + skipped));
        return skipped;
    }
}
