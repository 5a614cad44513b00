package app.functional;

import core.Invocable;

/**
 * Two-argument contract whose method is named apply rather than invoke.
 */
public interface Binary extends Invocable {
    Object apply(Object p0, Object p1);
}
