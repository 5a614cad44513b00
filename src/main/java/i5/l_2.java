package i5;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type under the name R8 gave it.
 */
public interface l_2 extends Function1<Object, Object> {
}
