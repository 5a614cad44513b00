package Z4;

/**
 * Kotlin's Lazy (a value computed on its first read) under the name R8 gave it.
 */
public interface d_2 extends kotlin.Lazy<Object> {
}
