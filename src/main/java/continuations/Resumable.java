package continuations;

/**
 * A continuation of the app's coroutine code, as the data store's state machines name it.
 */
public interface Resumable extends kotlin.coroutines.context.Continuation {
}
