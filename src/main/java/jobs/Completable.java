package jobs;

/**
 * A result that is completed once, with a value or a failure (the data store's pending update).
 */
public interface Completable {
}
