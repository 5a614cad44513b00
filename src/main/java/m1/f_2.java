package m1;

/**
 * A holder of one value picked by kind; kind 14 holds the wrapped database of an open helper (null
 * until it is opened).
 */
public final class f_2 {
    public final int kind;
    /**
     * Not final: for kind 14 it stays null until the helper opens the database.
     */
    public Object value;

    public f_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
