package app.heartbeat;

import java.util.List;

/**
 * The days (yyyy-MM-dd, UTC) on which one user agent was seen.
 */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        // The list is stored as given, not copied.
        this.dates = dates;
    }
}
