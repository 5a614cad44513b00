package tasks;

/**
 * Turns a successful result into the next pending result.
 */
public interface ResultStep {
    /**
     * Runs only after the previous result succeeded; the result it returns decides what follows.
     */
    PendingResult processResult(Object result);
}
