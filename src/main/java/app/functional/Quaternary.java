package app.functional;

import core.Invocable;

/**
 * Four-argument contract whose method is named apply rather than invoke.
 */
public interface Quaternary extends Invocable {
    Object apply(Object p0, Object p1, Object p2, Object p3);

    /** The same call under Kotlin's name. */
    default Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return apply(p0, p1, p2, p3);
    }
}
