package app.analytics;

/**
 * Watches the measurement root's service connection.
 */
public final class ServiceConnectionHandler {
    public final MeasurementRoot root;

    public ServiceConnectionHandler(MeasurementRoot root) {
        // Only keeps the root; it adds nothing to expectedCount.
        this.root = root;
    }
}
