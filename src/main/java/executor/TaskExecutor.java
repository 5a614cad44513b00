package executor;

/**
 * Runs background work of a library on its own executor (see app.support.TypedHolder kind 19).
 */
public interface TaskExecutor {
}
