package reflection;

/**
 * Kotlin's class reference type under the name the fragments use.
 */
public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
