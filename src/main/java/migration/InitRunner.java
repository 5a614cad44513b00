package migration;

import java.util.List;

import app.core.FileStore;
import app.functional.Unary;
import app.util.Unit;

import kotlin.coroutines.context.Continuation;

/**
 * Runs a data store's migrations: each is a Unary from the current data to the migrated data, and
 * each result is written through the store before the next migration runs. A migration that
 * returns the data unchanged (equal) writes nothing.
 */
public final class InitRunner {
    public static Object runAll(InitRunner runner, List migrations, Object api, Continuation continuation) {
        // A null list means nothing to run; Unit is returned either way.
        if (migrations == null) {
            return Unit.INSTANCE;
        }
        FileStore store = (FileStore) api;
        for (Object migration : migrations) {
            // Read again for each migration, so each one sees what the previous one wrote.
            Object current = store.currentData();
            Object migrated = ((Unary) migration).invoke(current);
            // A null result or data equal to the current data skips the write.
            if (migrated != null && !migrated.equals(current)) {
                store.writeData(migrated);
            }
        }
        return Unit.INSTANCE;
    }
}
