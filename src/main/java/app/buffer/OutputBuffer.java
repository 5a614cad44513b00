package app.buffer;

/**
 * A growable in-memory byte buffer that streams write into (okio's Buffer as SinkOutputStream
 * names it): writeByte and writeBytes append, size and readByteArray give what was written.
 */
public final class OutputBuffer {
    private final okio.Buffer buffer = new okio.Buffer();

    public void writeByte(byte b) {
        buffer.writeByte(b);
    }

    public void writeBytes(byte[] bytes, int offset, int length) {
        buffer.write(bytes, offset, length);
    }

    public long size() {
        // Counts only the bytes not yet read out.
        return buffer.size();
    }

    public byte[] readByteArray() {
        // Consumes what it returns, so a second call gives only the bytes written since.
        return buffer.readByteArray();
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
