package tracking;

/**
 * Room's invalidation callback binder of the multi-instance client; STATE is the constant its
 * callbacks read.
 */
public final class ClientBinder {
    /**
     * The private constructor leaves this class holding only the constant.
     */
    public static final int STATE = 1;

    private ClientBinder() {
    }
}
