/*
 * Carries a mutable boolean flag K and hands its key to a_2.
 */
package app.coroutine;

import kotlin.coroutines.context.a_2;
import kotlin.coroutines.context.i_2;

public final class x0_2 extends a_2 {
    public static final g4.d_2 L = new g4.d_2();
    public boolean K;

    public x0_2(i_2 key) {
        super(key);
    }
}
