/*
 * Counts itself as an expected component of the root when built and as ready when init runs.
 */
package app.analytics;

/**
 * Keeps the measurement broadcast receivers.
 */
public final class ReceiverManager {
    public final MeasurementRoot root;

    public ReceiverManager(MeasurementRoot root) {
        this.root = root;
        root.expectedCount++;
    }

    public final void init() {
        this.root.readyCount++;
    }
}
