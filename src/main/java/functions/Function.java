package functions;

/**
 * Kotlin's Function marker under this name.
 */
public interface Function extends kotlin.Function<Object> {
}
