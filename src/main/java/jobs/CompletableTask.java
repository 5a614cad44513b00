package jobs;

/**
 * The completion a pending data store update waits on.
 */
public class CompletableTask extends TaskState implements Completable {
}
