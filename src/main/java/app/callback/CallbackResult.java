package app.callback;

/**
 * The outcome handed to a ResultCallback when an operation finishes.
 */
public interface CallbackResult {
}
