package app.samples;

/**
 * Where one sample's bytes lie in a sample queue: offset is the absolute position of its first
 * byte, size how many bytes are left to read, cryptoData how it is encrypted (null when it is not).
 */
public final class SampleExtras {
    /**
     * Counted from the start of all data written to the queue, not from the current read position.
     */
    public long offset;
    public int size;
    public Object cryptoData;
}
