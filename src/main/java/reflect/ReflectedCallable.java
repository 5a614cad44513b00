package reflect;

/**
 * A reflected function or property (Kotlin's KCallable under this name).
 */
public interface ReflectedCallable {
}
