package app.analytics;

/**
 * Lifecycle link between the measurement root and its service.
 */
public final class ServiceBridge {
    public final MeasurementRoot root;

    public ServiceBridge(MeasurementRoot root) {
        // Only keeps the root; unlike the other parts it adds nothing to expectedCount.
        this.root = root;
    }
}
