package reflect;

/**
 * A reflected property (Kotlin's KProperty under this name). getValue reads it where reading
 * needs no receiver argument; other properties cannot be read this way.
 */
public interface ReflectedProperty extends ReflectedCallable {
    default Object getValue() {
        // Default for properties that need a receiver; properties that need none override this.
        throw new UnsupportedOperationException("This property needs a receiver to be read");
    }
}
