package metadata;

/**
 * The log of the current session that crash reports carry.
 */
public final class SessionLog {
    public final Store store;

    public SessionLog(Store store) {
        this.store = store;
    }

    /**
     * Where the log text is kept; null when nothing was logged.
     */
    public interface Store {
        /**
         * Callers must handle null, which means the session logged nothing.
         */
        String readLogText();
    }
}
