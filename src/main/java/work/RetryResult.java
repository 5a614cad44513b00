package work;

/**
 * The result of work that should be run again later.
 */
public final class RetryResult {
    @Override
    public String toString() {
        // Fixed text: the result carries no data.
        return "Retry {}";
    }
}
