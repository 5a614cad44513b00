package resetters;

/**
 * How a pool resets an instance it gets back: kind 3 leaves it as it is, any other kind empties it
 * (it is a list).
 */
public final class SelectorResetter {
    public final int kind;

    /**
     * The constructor stores kind without checking its range.
     */
    public SelectorResetter(int kind) {
        this.kind = kind;
    }
}
