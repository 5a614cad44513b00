package streams;

/**
 * Receives bytes (okio's Sink under this name): write moves byteCount bytes out of source.
 */
public interface Sink {
    /**
     * byteCount may not exceed source's size; the bytes written are removed from source.
     */
    void write(Buffer2 source, long byteCount);

    void flush();

    TimeoutHandle timeout();

    void close();
}
