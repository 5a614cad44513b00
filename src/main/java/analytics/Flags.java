package analytics;

import app.analytics.Flag;

/**
 * The measurement switches the core's startup reads; each is off unless configured.
 */
public final class Flags {
    /**
     * All three read as off unless configured.
     */
    public static final Flag TRIGGERS = new Flag("measurement.triggers.enabled", Boolean.FALSE, null);
    public static final Flag CONSENT_STATUS = new Flag("measurement.consent.status", Boolean.FALSE, null);
    public static final Flag CONSENT_UPDATE = new Flag("measurement.consent.update", Boolean.FALSE, null);

    private Flags() {
    }
}
