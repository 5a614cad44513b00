/*
 * Invocable type whose implementers must supply a one-argument invoke over Objects.
 */
package app.functional;

import core.Invocable;

public interface Unary extends Invocable {
    Object invoke(Object p0);
}
