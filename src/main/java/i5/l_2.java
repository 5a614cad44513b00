package i5;

/**
 * Kotlin's Function1 under the name R8 gave it.
 */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
