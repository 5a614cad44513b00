package collections;

/**
 * Kotlin's class reference type under the name the dialogs use.
 */
public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
