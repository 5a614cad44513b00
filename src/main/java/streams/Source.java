package streams;

/**
 * Supplies bytes (okio's Source under this name): read moves up to byteCount bytes into sink and
 * returns how many, or -1 at the end.
 */
public interface Source {
    /**
     * Returns -1, not 0, at the end; byteCount may not be negative.
     */
    long read(Buffer2 sink, long byteCount);

    TimeoutHandle timeout();

    void close();
}
