package streams;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Bytes in memory (okio's Buffer under this name): writes append at the end, reads take from the
 * front. size is the number of bytes held.
 */
public final class Buffer2 implements BufferedSink, Source {
    public long size;
    private byte[] data = new byte[64];
    /**
     * Index in data of the first unread byte; the bytes held are data[head, head + size).
     */
    private int head;

    private void append(byte[] bytes, int offset, int count) {
        // Grows only when the new bytes do not fit after the unread ones. Example: a 64-byte array
        // with head 60 and size 4 gets count 10. That is copied to a 64-byte array with head 0,
        // since 14 bytes fit; count 70 gives max(128, 74) = 128.
        int end = head + (int) size;
        if (end + count > data.length) {
            byte[] grown = new byte[(int) size + count > data.length
                    ? Math.max(data.length * 2, (int) size + count) : data.length];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
            end = (int) size;
        }
        System.arraycopy(bytes, offset, data, end, count);
        size += count;
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    @Override
    public void write(Buffer2 source, long byteCount) {
        // byteCount may not exceed what source holds, so source never goes negative.
        if (byteCount < 0L || byteCount > source.size) {
            throw new ArrayIndexOutOfBoundsException("size=" + source.size + " byteCount=" + byteCount);
        }
        int count = (int) byteCount;
        append(source.data, source.head, count);
        // Moved bytes stay in source's array; only its head passes them.
        source.head += count;
        source.size -= count;
    }

    @Override
    public BufferedSink writeString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        append(bytes, 0, bytes.length);
        return this;
    }

    @Override
    public BufferedSink writeHexNumber(long value) {
        // Example: 255 writes "ff"; a negative value comes out as its 16 two's-complement digits.
        return writeString(Long.toHexString(value));
    }

    /** Moves up to byteCount bytes into sink; -1 when this buffer is empty. */
    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // An empty buffer counts as the end: -1 rather than 0.
        if (size == 0L) {
            return -1L;
        }
        long count = Math.min(byteCount, size);
        sink.write(this, count);
        return count;
    }

    /** Removes and returns every byte held, as UTF-8 text. */
    public String readString() {
        String text = new String(data, head, (int) size, StandardCharsets.UTF_8);
        head = 0;
        size = 0L;
        // The old bytes are zeroed; the array keeps its grown length.
        Arrays.fill(data, (byte) 0);
        return text;
    }

    @Override
    public void flush() {
    }

    @Override
    public TimeoutHandle timeout() {
        return TimeoutHandle.NONE;
    }

    @Override
    public void close() {
    }
}
