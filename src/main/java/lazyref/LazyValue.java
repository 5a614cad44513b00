package lazyref;

/**
 * Kotlin's Lazy under this name: a value computed on first use and kept.
 */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
