package metadata;

/**
 * A rollout assignment kept for crash reports.
 */
public interface RolloutAssignment {
}
