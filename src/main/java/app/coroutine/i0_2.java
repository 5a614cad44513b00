package app.coroutine;

/**
 * A coroutine completion handler as DispatchLambda 6 calls it: e(cause) is told the coroutine ended
 * (null cause: normally).
 */
public interface i0_2 {
    /**
     * A non-null cause means the coroutine ended by failure or cancellation.
     */
    void e(Throwable cause);
}
