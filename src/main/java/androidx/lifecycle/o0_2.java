package androidx.lifecycle;

/**
 * A lifecycle event posted to a registry (as a service's lifecycle dispatcher does): it is handled
 * once, either when it runs or when the next event is posted first.
 */
public final class o0_2 implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    private boolean wasExecuted;

    public o0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        // The flag keeps a late run from replaying an event that was already handled when a newer
        // one was posted.
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
