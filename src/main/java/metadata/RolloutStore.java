package metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The rollout assignments kept for crash reports.
 */
public final class RolloutStore {
    private final List<RolloutAssignment> assignments = new ArrayList<>();

    public synchronized List<RolloutAssignment> getAssignments() {
        // Returns a copy taken under the lock; changing it leaves the store as it was.
        return new ArrayList<>(assignments);
    }
}
