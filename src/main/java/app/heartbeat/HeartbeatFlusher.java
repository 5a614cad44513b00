package app.heartbeat;

/**
 * Records that the app ran today.
 */
public interface HeartbeatFlusher {
    void registerHeartbeat();
}
