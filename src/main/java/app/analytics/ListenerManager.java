/*
 * Registers with its MeasurementRoot by raising expectedCount in the constructor and readyCount in
 * init().
 */
package app.analytics;

/**
 * Keeps the measurement listeners.
 */
public final class ListenerManager {
    public final MeasurementRoot root;

    public ListenerManager(MeasurementRoot root) {
        this.root = root;
        root.expectedCount++;
    }

    public final void init() {
        this.root.readyCount++;
    }
}
