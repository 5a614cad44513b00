package coroutines;

/**
 * A continuation of the app's coroutine code, as the paging jobs name it.
 */
public interface Completion extends kotlin.coroutines.context.Continuation {
}
