package app.functional;

import core.Invocable;

/**
 * Two-argument contract: implementers define invoke; apply is the same call under the name some
 * callers use.
 */
public interface Binary extends Invocable {
    Object invoke(Object p0, Object p1);

    default Object apply(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
