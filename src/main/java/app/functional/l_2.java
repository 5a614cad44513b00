package app.functional;

import core.Invocable;

/**
 * Single-argument function (Kotlin's Function1 under the name R8 gave it).
 */
public interface l_2 extends Invocable {
    /**
     * Argument and result are untyped; callers cast them.
     */
    Object invoke(Object value);
}
