package app.diagnostics;

/**
 * Which variant of which rollout a report's user was in.
 */
public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    /**
     * Both ids are kept as given; null is not rejected.
     */
    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
