package app.core;

/**
 * The state of a data store before its file was first read.
 */
public final class Empty extends StoreState {
    /**
     * One shared instance, which is the initial value of every store's state flow.
     */
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
