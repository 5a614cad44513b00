/*
 * Fields are set one by one, then build copies variant, key, value and version into an immutable
 * Assignment; setFlags is not passed to it.
 */
package app.diagnostics;

/**
 * Builds one rollout assignment of a report; setFlags bit 0 marks the version as set.
 */
public final class RolloutAssignmentBuilder {
    public RolloutVariant variant;
    public String parameterKey;
    public String parameterValue;
    /**
     * Reads 0 until it is set, so bit 0 of setFlags is what tells an unset version from a set 0.
     */
    public long version;
    public int setFlags;

    public Assignment build() {
        return new Assignment(variant, parameterKey, parameterValue, version);
    }

    /**
     * The result of build, holding the same four values as final fields.
     */
    public static final class Assignment {
        public final RolloutVariant variant;
        public final String parameterKey;
        public final String parameterValue;
        public final long version;

        public Assignment(RolloutVariant variant, String parameterKey, String parameterValue, long version) {
            this.variant = variant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.version = version;
        }
    }
}
