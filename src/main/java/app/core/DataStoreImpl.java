package app.core;

import java.util.List;

import app.coroutine.ContextHolder;
import app.functional.Producer;
import app.preferences.PreferencesCodec;

import kotlin.Unit;

import kotlinx.coroutines.Job;

/**
 * The preferences data store: a FileStore of the preferences format, living in scope. When the
 * scope's job ends the store stops for good: a failure becomes its state (CacheFailure, so readers
 * get it) and its file is given back, so another store may work on it (as MultiLambda case 0 does
 * for the store's message queue).
 */
public final class DataStoreImpl extends FileStore {
    public final ContextHolder scope;

    public DataStoreImpl(Producer produceFile, List initTasks, ErrorPolicy corruptionHandler, ContextHolder scope) {
        super(produceFile, PreferencesCodec.INSTANCE, initTasks, corruptionHandler);
        this.scope = scope;
        // Without a Job in the scope's context nothing ends the store, and its file stays
        // registered.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                // A normal end (null cause) keeps the last data as the state. Only a cancellation
                // or failure becomes CacheFailure.
                if (cause != null) {
                    state.update(new CacheFailure(cause));
                }
                synchronized (CacheEntry.filesLock) {
                    // Removing the path lets another store register the same file.
                    CacheEntry.activeFiles.remove(getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            });
        }
    }
}
