package channels;

/**
 * kotlinx.coroutines' BufferOverflow under the name the merged classes use: what a full buffer
 * does with a new value.
 */
public enum OverflowPolicy {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    public kotlinx.coroutines.channels.BufferOverflow toBufferOverflow() {
        // Maps by name, so every constant must match a BufferOverflow constant exactly.
        return kotlinx.coroutines.channels.BufferOverflow.valueOf(name());
    }
}
