package app.core;

import java.util.List;

import app.coroutine.ContextHolder;
import app.functional.Producer;
import app.preferences.PreferencesCodec;

/**
 * The preferences data store: a FileStore of the preferences format, living in scope.
 */
public final class DataStoreImpl extends FileStore {
    public final ContextHolder scope;

    public DataStoreImpl(Producer produceFile, List initTasks, ErrorPolicy corruptionHandler, ContextHolder scope) {
        super(produceFile, PreferencesCodec.INSTANCE, initTasks, corruptionHandler);
        this.scope = scope;
    }
}
