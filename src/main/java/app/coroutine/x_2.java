/*
 * Supplies two distinct i_2 instances, J and K, told apart by identity.
 */
package app.coroutine;

import kotlin.coroutines.context.i_2;

public final class x_2 implements i_2 {
    public static final x_2 J = new x_2();
    public static final x_2 K = new x_2();
}
