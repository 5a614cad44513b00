package core;

/**
 * Marker carried by every function-like contract of the app (Unary, Binary, Producer, ...):
 * Kotlin's Function under the name R8 gave it.
 */
public interface Invocable extends kotlin.Function<Object> {
}
