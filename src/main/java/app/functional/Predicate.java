/*
 * Names a callable type that extends Invocable and adds no methods.
 */
package app.functional;

import core.Invocable;

public interface Predicate extends Invocable {}
