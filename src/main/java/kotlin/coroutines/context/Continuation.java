/*
 * A callback that supplies its context and receives a result through resumeWith.
 */
package kotlin.coroutines.context;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
