package analytics;

/**
 * The state of one kind of consent: not set yet, left to the consent policy, denied or granted.
 */
public enum ConsentStatus {
    UNINITIALIZED('-'),
    POLICY('p'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }

    /**
     * Used for the one-character status in "source:status"; an unknown character is unset.
     */
    public static ConsentStatus of(char code) {
        for (ConsentStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNINITIALIZED;
    }

    public static ConsentStatus of(Boolean allowed) {
        if (allowed == null) {
            return UNINITIALIZED;
        }
        return allowed ? GRANTED : DENIED;
    }

    /** A bundle value "granted" or "denied"; anything else is unset. */
    public static ConsentStatus of(String value) {
        // Matching is exact and case-sensitive: "Granted" is unset.
        if ("granted".equals(value)) {
            return GRANTED;
        }
        if ("denied".equals(value)) {
            return DENIED;
        }
        return UNINITIALIZED;
    }
}
