package app.coroutine;

import kotlin.coroutines.context.j_2;

/**
 * The unconfined dispatcher: it never dispatches (a0 is false for it), it runs the work where
 * it is resumed.
 */
public abstract class t0_2 extends CoroutineDispatcher {
    @Override
    public void Y(j_2 coroutineContext, Runnable runnable) {
        // Always throws: this dispatcher never dispatches, so only yield may reach here.
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.");
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
