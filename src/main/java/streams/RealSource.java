package streams;

/**
 * A buffered source over another source (okio's RealBufferedSource under this name): reads
 * refill the buffer from the upstream source in segments of 8192 bytes.
 */
public final class RealSource implements Source {
    public final Buffer2 buffer = new Buffer2();
    public final Source source;
    public boolean closed;

    public RealSource(Source source) {
        this.source = source;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Reads upstream only when the buffer is empty; -1 from upstream ends this source too.
        if (buffer.size == 0L && source.read(buffer, 8192L) == -1L) {
            return -1L;
        }
        // May return fewer bytes than asked: at most what the buffer holds from one refill.
        return buffer.read(sink, Math.min(byteCount, buffer.size));
    }

    @Override
    public TimeoutHandle timeout() {
        return source.timeout();
    }

    @Override
    public void close() {
        // Marked closed before upstream closes, so later reads fail even if upstream's close
        // throws.
        closed = true;
        source.close();
    }
}
