package coroutines;

/**
 * kotlinx.coroutines' CoroutineScope under the name the merged classes take it.
 */
public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
