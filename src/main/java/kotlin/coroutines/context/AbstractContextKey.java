/*
 * Key that keeps a safe-cast function and its root base key.
 */
package kotlin.coroutines.context;

import kotlin.coroutines.context.i_2;

import app.functional.l_2;

import s5.u_2;

public abstract class AbstractContextKey implements i_2 {
    public final l_2 elementKey;
    public final i_2 topKey;

    public AbstractContextKey(i_2 baseKey, u_2 safeCast) {
        a5.i_2.p("baseKey", baseKey);
        this.elementKey = safeCast;
        // One step is enough, since an AbstractContextKey base already stores its root: for B
        // built on A built on K, B.topKey is K.
        this.topKey = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
