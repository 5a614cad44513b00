package app.diagnostics;

import java.util.List;

/**
 * The rollout assignments attached to a report event.
 */
public final class RolloutsState {
    public final List assignments;

    public RolloutsState(List assignments) {
        // The list is kept as passed, not copied.
        this.assignments = assignments;
    }
}
