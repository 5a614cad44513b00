package app.functional;

import core.Invocable;

/**
 * Two-argument fold step of a coroutine context: g(accumulated, element) returns the new
 * accumulated value.
 */
public interface p_2 extends Invocable {
    /**
     * The returned value is passed as acc to the next element's call.
     */
    Object g(Object acc, Object element);
}
