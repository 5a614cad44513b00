package keys;

import java.util.Map;

/**
 * Writes a session's custom keys (internal ones apart).
 */
public interface KeyWriter {
    /**
     * internal tells which set of keys is being written.
     */
    void write(String sessionId, Map keys, boolean internal);
}
