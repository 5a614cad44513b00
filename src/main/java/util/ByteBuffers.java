package util;

import java.nio.ByteBuffer;

/**
 * Byte buffer helpers.
 */
public final class ByteBuffers {
    private ByteBuffers() {
    }

    /** Sets the position back to 0 and gives the same buffer. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        // The limit stays as it was; the cast is there because position is declared to return a
        // Buffer.
        return (ByteBuffer) buffer.position(0);
    }
}
