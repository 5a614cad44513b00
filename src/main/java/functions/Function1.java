package functions;

/**
 * Kotlin's one-argument function type under this name.
 */
public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
