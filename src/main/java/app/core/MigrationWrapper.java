package app.core;

import java.util.List;

/**
 * The init task that runs a data store's migrations (each a Unary from the current data to the
 * migrated data, applied in order). The second argument is the continuation of a suspended start,
 * null when built.
 */
public final class MigrationWrapper extends StoreInitializer {
    /**
     * The continuation is not kept; only the migrations reach the initializer.
     */
    public MigrationWrapper(List migrations, Object continuation) {
        super(migrations);
    }
}
