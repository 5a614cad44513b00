package threads;

/**
 * How a worker thread runs its task: strict turns on StrictMode network checks with penalty
 * death, and errorHandler gets anything the task throws.
 */
public final class Policy {
    public final boolean strict;
    public final ErrorHandler errorHandler;

    public Policy(boolean strict, ErrorHandler errorHandler) {
        // Both fields are final, so a policy's behaviour never changes after it is made.
        this.strict = strict;
        this.errorHandler = errorHandler;
    }

    public interface ErrorHandler {
        void handle(Throwable error);
    }
}
