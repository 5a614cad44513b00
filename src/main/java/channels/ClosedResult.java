package channels;

/**
 * A failed channel operation because the channel is closed; cause is the close cause, or null for
 * a normal close.
 */
public final class ClosedResult extends FailedResult {
    public final Throwable cause;

    /**
     * This is also a FailedResult, so test for ClosedResult first when telling the two apart.
     */
    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
