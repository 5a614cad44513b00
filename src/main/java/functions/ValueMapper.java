package functions;

/**
 * A one-argument mapping whose call is named apply.
 */
public interface ValueMapper {
    /**
     * Not a Kotlin function type, unlike Func1; only apply is called.
     */
    Object apply(Object value);
}
