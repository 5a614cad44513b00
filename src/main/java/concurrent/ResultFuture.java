package concurrent;

import java.util.concurrent.CompletableFuture;

/**
 * A future completed from outside: complete with a value or fail with an exception.
 */
public class ResultFuture extends CompletableFuture<Object> {
    /**
     * Returns false if the future was already completed; the first completion wins.
     */
    public final boolean fail(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
