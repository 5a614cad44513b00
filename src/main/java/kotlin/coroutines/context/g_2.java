package kotlin.coroutines.context;

/**
 * The context element that intercepts continuations (Kotlin's ContinuationInterceptor under
 * the name R8 gave it); it is stored under f_2.J.
 */
public interface g_2 extends j_2 {
}
