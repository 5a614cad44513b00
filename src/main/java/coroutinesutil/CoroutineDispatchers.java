package coroutinesutil;

/**
 * kotlinx.coroutines dispatchers under the name this part of the app uses.
 */
public final class CoroutineDispatchers {
    /** The shared pool for blocking work (database, files, network). */
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    /**
     * Only holds the constant, so it is never instantiated.
     */
    private CoroutineDispatchers() {
    }
}
