/*
 * A single-method callback that receives the exception of a failure.
 */
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
