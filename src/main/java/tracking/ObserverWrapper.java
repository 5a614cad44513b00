package tracking;

import java.util.HashSet;
import java.util.Set;

/**
 * Room's InvalidationTracker.ObserverWrapper: passes a change notice on to its observer with the
 * changed tables that the observer watches, and only when there is at least one.
 */
public final class ObserverWrapper {
    public final TableObserver observer;

    public ObserverWrapper(TableObserver observer) {
        this.observer = observer;
    }

    public final void notifyTables(String[] tables) {
        // A set, so a table named twice in tables reaches the observer once.
        Set<String> changed = new HashSet<>();
        for (String table : tables) {
            for (String watched : observer.tables) {
                // Case is ignored, and the observer receives its own spelling of the name.
                if (watched.equalsIgnoreCase(table)) {
                    changed.add(watched);
                }
            }
        }
        // No call at all when none of the watched tables changed.
        if (!changed.isEmpty()) {
            observer.onInvalidated(changed);
        }
    }
}
