/*
 * A single-method callback that receives a success's result as an untyped Object.
 */
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
