package functions;

/**
 * Kotlin's Function marker under this name.
 */
public interface Function<R> extends kotlin.Function<R> {
}
