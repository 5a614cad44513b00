package analytics;

import java.util.EnumSet;

import app.analytics.ConsentType;

/**
 * Which kinds of analytics consent are denied. Flags name denied kinds separated by commas; none
 * named means every kind is granted.
 */
public final class ConsentState {
    public final EnumSet<ConsentType> denied;
    // where the state came from (100 for flags sent with a request)
    public final int source;

    public ConsentState(EnumSet<ConsentType> denied, int source) {
        this.denied = denied;
        this.source = source;
    }

    public static ConsentState ofFlags(String flags, int source) {
        EnumSet<ConsentType> denied = EnumSet.noneOf(ConsentType.class);
        if (flags != null) {
            for (String name : flags.split(",")) {
                for (ConsentType type : ConsentType.values()) {
                    if (type.name().equals(name.trim())) {
                        denied.add(type);
                    }
                }
            }
        }
        return new ConsentState(denied, source);
    }

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }
}
