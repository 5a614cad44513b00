package kotlin.coroutines.context;

/**
 * An element of a coroutine context; each element is also a context holding only itself.
 */
public interface h_2 extends CoroutineContext {
    /**
     * The key this element is stored and found under, compared by reference.
     */
    i_2 getKey();
}
