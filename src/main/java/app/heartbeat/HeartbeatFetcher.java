package app.heartbeat;

import tasks.Task;

/**
 * Gives the stored heartbeats as one upload payload.
 */
public interface HeartbeatFetcher {
    /**
     * The payload arrives through the returned task.
     */
    Task getHeartbeatPayload();
}
