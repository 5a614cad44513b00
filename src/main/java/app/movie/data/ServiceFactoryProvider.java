/*
 * As an InstanceFactory, get builds a new ServiceFactory from whatever the five providers hand out
 * at that moment. The Dispatcher constructor instead stores the database and four statement
 * adapters in the same fields, where the casts in get would fail, so get needs the first
 * constructor.
 */
package app.movie.data;

import app.cache.ServiceCache;
import app.client.ServiceClient;
import app.dao.OwnerInsertAdapter;
import app.dao.OwnerStatementAdapter;
import app.database.Dispatcher;
import app.factory.InstanceFactory;
import app.inject.InstanceProvider;
import app.schedule.TaskScheduler;
import app.service.ServiceFactory;
import app.store.ServiceStore;

import java.util.concurrent.Executor;

public final class ServiceFactoryProvider implements RelationLoader, InstanceFactory {
    public final Object executorProvider;
    public final Object schedulerProvider;
    public final Object clientProvider;
    public final Object cacheProvider;
    public final Object storeProvider;
    // Review DAO mode: executorProvider under the name the review list uses.
    public Object roomDatabase;

    public ServiceFactoryProvider(InstanceProvider executorProvider, InstanceProvider schedulerProvider, MovieRepositoryFactory clientProvider, InstanceProvider cacheProvider, InstanceProvider storeProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again, in the order executor, scheduler, client, cache,
        // store, so nothing is cached here. A provider that creates new instances gives each
        // factory its own.
        return new ServiceFactory((Executor) ((InstanceProvider) this.executorProvider).get(), (TaskScheduler) ((InstanceProvider) this.schedulerProvider).get(), (ServiceClient) ((InstanceProvider) this.clientProvider).get(), (ServiceCache) ((InstanceProvider) this.cacheProvider).get(), (ServiceStore) ((InstanceProvider) this.storeProvider).get());
    }

    public ServiceFactoryProvider(Dispatcher dispatcher) {
        this.executorProvider = dispatcher;
        this.roomDatabase = dispatcher;
        // schedulerProvider holds an OwnerInsertAdapter and storeProvider an
        // OwnerStatementAdapter, both with this object as owner; clientProvider and cacheProvider
        // hold the kind 0 and kind 1 DeleteUpdateAdapter.
        this.schedulerProvider = new OwnerInsertAdapter(this, dispatcher, 25);
        this.clientProvider = new DeleteUpdateAdapter(dispatcher, 0);
        this.cacheProvider = new DeleteUpdateAdapter(dispatcher, 1);
        this.storeProvider = new OwnerStatementAdapter(this, dispatcher, 4);
    }
}
