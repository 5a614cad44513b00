package runtime;

import scoped.ScopedFactory;

/**
 * The transport's scheduling module: the factory of its upload scheduler. Nothing is ever
 * uploaded here, so the scheduler it gives holds no work.
 */
public final class SchedulerModule {
    /**
     * Each call builds a new, empty scheduler, so none is shared between callers.
     */
    public static final ScopedFactory scheduler = () -> new EventScheduler() {
    };

    private SchedulerModule() {
    }
}
