/*
 * A single-method callback for cancellation; it receives no result or exception.
 */
package tasks;

public interface CancelListener {
    void onCanceled();
}
