package app.store;

/**
 * The transport's event store, as its work scheduler takes it.
 */
public interface DataStore {
}
