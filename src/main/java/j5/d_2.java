package j5;

/**
 * Kotlin's class reference (KClass) under the name R8 gave it.
 */
public interface d_2<T> extends kotlin.reflect.KClass<T> {
}
