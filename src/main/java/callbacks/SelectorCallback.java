package callbacks;

/**
 * Factory callback of an object pool; kind says which holder's objects it makes.
 */
public final class SelectorCallback {
    /**
     * kind picks the holder; both values are fixed at construction.
     */
    public final int kind;
    public final Object target;

    public SelectorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
