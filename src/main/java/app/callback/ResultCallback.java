/*
 * Single-method callback interface through which a CallbackResult is handed to a listener.
 */
package app.callback;

public interface ResultCallback {
    void onResult(CallbackResult result);
}
