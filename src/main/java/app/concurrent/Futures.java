package app.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.context.Continuation;

/**
 * Helpers for futures and continuations.
 */
public final class Futures {
    private Futures() {
    }

    /**
     * The value of a future that is done, waiting through interrupts; the interrupt is restored
     * afterwards. A failure comes out as ExecutionException, a cancellation unchecked.
     */
    public static Object getUnchecked(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // An interrupt does not end the wait; get is retried until the future yields a
                    // value or throws.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Restores the flag that the catch swallowed, so the caller still sees the
                // interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The continuation to resume. The Java-side interceptor element (kotlin.coroutines.context.g_2)
     * declares no interception, so the continuation resumes as it is.
     */
    public static Continuation wrap(Continuation continuation) {
        return continuation;
    }
}
