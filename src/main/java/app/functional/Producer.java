package app.functional;

import core.Invocable;

/**
 * Single-method contract that takes no argument and returns an Object.
 */
public interface Producer extends Invocable, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
