package app.coroutine;

/**
 * The coroutine scope a data store lives in (kotlinx's CoroutineScope as the delegates name it).
 */
public interface ContextHolder extends kotlinx.coroutines.CoroutineScope {
}
