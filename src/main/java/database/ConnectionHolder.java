package database;

import java.io.Closeable;

/**
 * A database connection that closes itself after a while unused (ActionRunnable 10 closes it):
 * active clears, the tracker stops watching, the connection closes.
 */
public final class ConnectionHolder {
    public final Object lock = new Object();
    public boolean active;
    public final Tracker tracker;
    public Closeable connection;

    /**
     * active starts false and connection null; neither is set in this class.
     */
    public ConnectionHolder(Tracker tracker) {
        this.tracker = tracker;
    }

    /** Watches the tables while the connection is open. */
    public interface Tracker {
        void stop();
    }
}
