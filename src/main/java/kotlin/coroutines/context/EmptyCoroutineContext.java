/*
 * The context with no elements, used through one shared instance: lookups find nothing, and
 * combining or removing leaves the other operand as it is.
 */
package kotlin.coroutines.context;

import kotlin.coroutines.context.h_2;
import kotlin.coroutines.context.i_2;

import app.functional.p_2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final h_2 get(i_2 key) {
        a5.i_2.p("key", key);
        return null;
    }

    @Override
    public final CoroutineContext minusKey(i_2 key) {
        a5.i_2.p("key", key);
        // There is nothing to remove, so the same instance comes back; ContextFoldOp depends on
        // this when it compares results with INSTANCE using ==.
        return this;
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        // The operation is never called.
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        a5.i_2.p("context", context);
        // Empty plus c is c itself.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
