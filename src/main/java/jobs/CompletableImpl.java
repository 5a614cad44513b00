package jobs;

/**
 * A completable made for a caller of the data store.
 */
public final class CompletableImpl extends CompletableTask {
}
