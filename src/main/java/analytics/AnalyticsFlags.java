package analytics;

import app.analytics.Flag;

/**
 * Analytics switches read by the bundle store; off unless configured.
 */
public final class AnalyticsFlags {
    /**
     * Reads as off unless the flag resolves to true.
     */
    public static final Flag TYPED_BUNDLES = new Flag("measurement.bundles.typed", Boolean.FALSE, null);

    private AnalyticsFlags() {
    }
}
