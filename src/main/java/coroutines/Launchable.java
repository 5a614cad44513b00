package coroutines;

/**
 * A coroutine body that can be launched in a scope (see checks.KotlinSupport.launch).
 */
public interface Launchable {
    /**
     * start decides whether the body runs at once or waits for Job.start.
     */
    kotlinx.coroutines.Job launchIn(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start);
}
