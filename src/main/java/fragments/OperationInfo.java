package fragments;

/**
 * Wraps one operation of a group (the operation is an EffectOperation).
 */
public class OperationInfo {
    /**
     * Held as Object, so any cast to EffectOperation happens where it is used.
     */
    public final Object operation;

    public OperationInfo(Object operation) {
        this.operation = operation;
    }
}
