/*
 * Holds one rollout assignment as five final values: the rollout and variant ids, the parameter
 * key and value it sets, and the assignment's version number.
 */
package metadata;

/**
 * A rollout assignment as stored: rollout, variant, parameter and version.
 */
public final class StoredRollout implements RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long version;

    public StoredRollout(String rolloutId, String variantId, String parameterKey, String parameterValue, long version) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.version = version;
    }
}
