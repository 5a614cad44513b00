package androidx.lifecycle;

/**
 * Lifecycle's coroutine live data, as far as the hubs use it: m holds the runner of its block,
 * cleared (DispatchLambda 1) once the block is done.
 */
public class i_2 {
    /**
     * Set and cleared by callers directly; this class runs nothing itself.
     */
    public Object m;
}
