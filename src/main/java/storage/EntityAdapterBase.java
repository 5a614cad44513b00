package storage;

/**
 * Room's statement and entity adapters (see shared.SharedStatement) under the name some adapters
 * of the app extend or cast to; kind is 1 for an insertion adapter, 0 otherwise.
 */
public abstract class EntityAdapterBase extends statements.StatementAdapter {
    public EntityAdapterBase(Object database, int kind) {
        super(database, kind);
    }

    /**
     * Without a kind, the adapter is built with kind 0, so it is not an insertion adapter.
     */
    public EntityAdapterBase(Object database) {
        super(database, 0);
    }
}
