package app.config;

import java.util.Collections;
import java.util.List;

/**
 * Wraps the data store's one init task (its migrations) as the task list the store takes.
 */
public final class FlagConfig {
    private FlagConfig() {
    }

    public static List wrap(Object initTask) {
        // singletonList is immutable, so the store's init tasks cannot be added or removed
        // afterwards.
        return Collections.singletonList(initTask);
    }
}
