/*
 * Either produces a ScheduledWork from providers or, when built from a Dispatcher, holds a
 * DaoStatement and two EntityStatementAdapter instances for that database. get resolves the
 * context, data store and work cache providers on each call and passes them to a new
 * ScheduledWork.
 */
package app.movie.data;

import android.content.Context;

import app.binding.ProviderBinding;
import app.dao.DaoStatement;
import app.db.Dispatcher;
import app.factory.InstanceFactory;
import app.provider.ValueProvider;
import app.scheduling.Scheduler;
import app.scheduling.Schedulers;
import app.store.DataStore;
import app.thread.ThreadUtils;
import app.work.ScheduledWork;
import app.work.WorkCache;

public final class MovieRepositoryFactory implements RelationLoader, InstanceFactory {
    public final Object contextProvider;
    public final Object databaseProvider;
    public final Object cacheProvider;
    public final Object scheduler;

    /**
     * Stores Schedulers.threaded in the scheduler field alongside the three providers; get casts
     * all four fields to ValueProvider.
     */
    public MovieRepositoryFactory(ValueProvider contextProvider, ValueProvider databaseProvider, ProviderBinding cacheProvider) {
        ThreadUtils scheduler = Schedulers.threaded;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.cacheProvider = cacheProvider;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((ValueProvider) this.contextProvider).get();
        DataStore database = (DataStore) ((ValueProvider) this.databaseProvider).get();
        WorkCache cache = (WorkCache) ((ValueProvider) this.cacheProvider).get();
        Scheduler scheduler = (Scheduler) ((ValueProvider) this.scheduler).get();
        return new ScheduledWork(context, database, cache);
    }

    /**
     * Passes this to DaoStatement with 23 and builds EntityStatementAdapter in modes 0 and 1;
     * contextProvider holds the database itself.
     */
    public MovieRepositoryFactory(Dispatcher database) {
        this.contextProvider = database;
        this.databaseProvider = new DaoStatement(this, database, 23);
        this.cacheProvider = new EntityStatementAdapter(database, 0);
        this.scheduler = new EntityStatementAdapter(database, 1);
    }
}
