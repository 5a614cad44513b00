package reflect;

/**
 * A property read on a receiver (Kotlin's KProperty1 under this name); invoke reads it.
 */
public interface ReceiverProperty extends ReflectedProperty {
    /**
     * The receiver comes first; getValue cannot read a property of this kind.
     */
    Object invoke(Object receiver, Object argument);
}
