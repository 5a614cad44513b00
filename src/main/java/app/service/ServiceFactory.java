package app.service;

import java.util.concurrent.Executor;

import app.cache.ServiceCache;
import app.client.ServiceClient;
import app.schedule.TaskScheduler;
import app.store.ServiceStore;

/**
 * The transport's default scheduler as its factory builds it: the executor, backend registry,
 * work scheduler, event store and guard it works with. The app sends nothing, so it only holds
 * them.
 */
public final class ServiceFactory {
    public final Executor executor;
    public final TaskScheduler backends;
    public final ServiceClient workScheduler;
    public final ServiceCache eventStore;
    public final ServiceStore guard;

    /**
     * Only stores the five collaborators. Nothing is checked or started here, so null arguments
     * are kept as given.
     */
    public ServiceFactory(Executor executor, TaskScheduler backends, ServiceClient workScheduler, ServiceCache eventStore, ServiceStore guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
