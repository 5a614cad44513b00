package jobs;

/**
 * A completion state that carries a failure; handled tells whether someone already saw it.
 */
public final class ExceptionalResult {
    public final Throwable cause;
    /**
     * TaskState reads only cause; handled plays no part in completion.
     */
    public final boolean handled;

    public ExceptionalResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
