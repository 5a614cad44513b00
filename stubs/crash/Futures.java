// Stand-in for Firebase Crashlytics' result wait helper (crash.Futures).
package crash;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.TaskResult;

/**
 * Waits for a crash job (at most 4 seconds) and hands back its result or failure.
 */
public final class Futures {
    private Futures() {
    }

    public static Object awaitResult(TaskResult result) throws Exception {
        if (!result.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (result.exception != null) {
            throw result.exception;
        }
        return result.result;
    }
}
