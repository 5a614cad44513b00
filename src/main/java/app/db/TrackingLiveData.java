/*
 * While the LiveData has active observers, it runs the compute function off the main thread and
 * posts the result. A table change reported by the tracker comes in on the main thread, sets the
 * invalid flag and schedules a fresh compute. Three atomic flags coordinate this: invalid marks a
 * stale value, computing lets one thread compute at a time, and registeredObserver adds the
 * tracker observer once.
 */
package app.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room's RoomTrackingLiveData: while observed, it runs the compute function on the database's
 * query executor (the transaction executor for a function that needs a transaction), posts the
 * result, and runs it again whenever the invalidation tracker reports a change to one of the
 * tables.
 */
public final class TrackingLiveData<T> extends app.database.LiveQuery<T> {
    public final RoomDatabase database;
    public final boolean inTransaction;
    public final Callable<T> computeFunction;
    public final InvalidationTracker.Observer observer;
    /**
     * Starts true, so the first activation computes even before any table changes.
     */
    private final AtomicBoolean invalid = new AtomicBoolean(true);
    /**
     * Lets a single refresh compute at a time; a refresh that loses this flag returns without
     * doing anything.
     */
    private final AtomicBoolean computing = new AtomicBoolean(false);
    private final AtomicBoolean registeredObserver = new AtomicBoolean(false);

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // The observer is registered on the first refresh rather than in the constructor, and
            // only once however many refreshes run.
            if (registeredObserver.compareAndSet(false, true)) {
                database.getInvalidationTracker().addWeakObserver(observer);
            }
            boolean computed;
            // If an invalidation lands after the inner loop ends but before computing is cleared,
            // a refresh scheduled for it finds computing taken and quits; this outer loop picks
            // that change up instead.
            do {
                computed = false;
                if (computing.compareAndSet(false, true)) {
                    try {
                        T value = null;
                        // Computes again for as long as the flag keeps being set while it runs.
                        // For example, a change during the first call sets invalid, so a second
                        // call runs and only its value is posted.
                        while (invalid.compareAndSet(true, false)) {
                            computed = true;
                            try {
                                value = computeFunction.call();
                            } catch (Exception e) {
                                // Wraps the failure; the finally block still clears computing, so
                                // a later refresh can run.
                                throw new RuntimeException("Exception while computing database live data.", e);
                            }
                        }
                        // Nothing is posted when invalid was already false, for example on a
                        // refresh started by onActive with nothing changed.
                        if (computed) {
                            postValue(value);
                        }
                    } finally {
                        computing.set(false);
                    }
                }
            } while (computed && invalid.get());
        }
    };

    private final Runnable invalidationRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread. If nothing observes, the flag is still set, so the next
            // onActive computes a fresh value.
            boolean isActive = hasActiveObservers();
            if (invalid.compareAndSet(false, true) && isActive) {
                queryExecutor().execute(refreshRunnable);
            }
        }
    };

    public TrackingLiveData(RoomDatabase database, String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computeFunction = computeFunction;
        this.observer = new InvalidationTracker.Observer(tableNames) {
            @Override
            public void onInvalidated(Set<String> tables) {
                // Invalidation is handed to the main thread, where hasActiveObservers is checked.
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnMainThread(invalidationRunnable);
            }
        };
    }

    private Executor queryExecutor() {
        // A function that needs a transaction runs on the transaction executor; any other runs on
        // the query executor.
        return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Schedules a refresh on each activation. It is cheap when nothing is invalid, and it
        // registers the observer the first time.
        queryExecutor().execute(refreshRunnable);
    }
}
