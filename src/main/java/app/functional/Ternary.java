/*
 * Invocable type whose implementers must supply a three-argument apply over Objects.
 */
package app.functional;

import core.Invocable;

public interface Ternary extends Invocable {
    Object apply(Object p0, Object p1, Object p2);
}
