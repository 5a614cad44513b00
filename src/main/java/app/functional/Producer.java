package app.functional;

import core.Invocable;

/**
 * Single-method contract that takes no argument and returns an Object.
 */
public interface Producer extends Invocable, kotlin.jvm.functions.Function0<Object> {
    Object invoke();

    /** The same call under the name the merged lambdas' callers use. */
    default Object produce() {
        return invoke();
    }
}
