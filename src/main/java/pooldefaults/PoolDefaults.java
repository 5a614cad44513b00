package pooldefaults;

import resetters.Resetter;

/**
 * Defaults of the object pools: resetter leaves a released object as it is.
 */
public final class PoolDefaults {
    /**
     * The resetter does nothing, so a released object keeps its fields until it is reused.
     */
    public static final Resetter resetter = value -> {
    };

    private PoolDefaults() {
    }
}
