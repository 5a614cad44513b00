/*
 * Abstract base whose instances register under the key f_2.J through the a_2 constructor and
 * answer key lookups. B returns this, or an element derived from it, for a matching key, and Q
 * returns k_2.J for a matching key and this otherwise. Subclasses supply Y, and Z forwards to it
 * unchanged.
 */
package app.coroutine;

import kotlin.coroutines.context.a_2;
import kotlin.coroutines.context.b_2;
import kotlin.coroutines.context.f_2;
import kotlin.coroutines.context.g_2;
import kotlin.coroutines.context.h_2;
import kotlin.coroutines.context.i_2;
import kotlin.coroutines.context.j_2;
import kotlin.coroutines.context.k_2;

public abstract class CoroutineDispatcher extends a_2 implements g_2 {
    public static final v_2 K = new v_2(0);

    public CoroutineDispatcher() {
        super(f_2.J);
    }

    @Override
    public final h_2 B(i_2 key) {
        a5.i_2.p("key", key);
        // A b_2 key matches when it is this instance's own key J or when its K refers to J. The
        // key's J then maps this instance to an element, and a null result falls through to null.
        if (key instanceof b_2) {
            b_2 abstractContextKey = (b_2) key;
            i_2 ownKey = J;
            a5.i_2.p("key", ownKey);
            if (ownKey == abstractContextKey || abstractContextKey.K == ownKey) {
                h_2 element = (h_2) abstractContextKey.J.invoke(this);
                if (element instanceof h_2) {
                    return element;
                }
            }
        } else if (f_2.J == key) {
            return this;
        }
        return null;
    }

    @Override
    public final j_2 Q(i_2 key) {
        a5.i_2.p("key", key);
        if (key instanceof b_2) {
            b_2 abstractContextKey = (b_2) key;
            i_2 ownKey = J;
            a5.i_2.p("key", ownKey);
            // Matching works as in B, except that a null mapped element leaves this in place.
            if ((ownKey == abstractContextKey || abstractContextKey.K == ownKey) && ((h_2) abstractContextKey.J.invoke(this)) != null) {
                return k_2.J;
            }
        } else if (f_2.J == key) {
            return k_2.J;
        }
        return this;
    }

    public void Z(j_2 coroutineContext, Runnable runnable) {
        Y(coroutineContext, runnable);
    }

    public abstract void Y(j_2 coroutineContext, Runnable runnable);

    public boolean a0() {
        // Returns false only for t0_2 subclasses.
        return !(this instanceof t0_2);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + A_2.e(this);
    }
}
