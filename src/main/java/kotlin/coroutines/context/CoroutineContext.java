/*
 * Contract for a context: lookup by key, removal of a key, folding over its elements with an
 * operation, and combining with another context.
 */
package kotlin.coroutines.context;

import kotlin.coroutines.context.h_2;
import kotlin.coroutines.context.i_2;

import app.functional.p_2;

public interface CoroutineContext {
    h_2 get(i_2 key);

    CoroutineContext minusKey(i_2 key);

    Object fold(Object initial, p_2 operation);

    CoroutineContext plus(CoroutineContext context);
}
