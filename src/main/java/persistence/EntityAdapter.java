package persistence;

/**
 * Room's statement and entity adapters (see shared.SharedStatement) under the name some adapters
 * of the app extend or cast to; kind is 1 for an insertion adapter, 0 otherwise.
 */
public abstract class EntityAdapter extends room.EntityAdapter {
    public EntityAdapter(Object database, int kind) {
        super(database, kind);
    }

    /**
     * Without a kind the adapter is not an insertion adapter, so kind is 0.
     */
    public EntityAdapter(Object database) {
        super(database, 0);
    }
}
