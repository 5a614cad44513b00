package dispatch;

/**
 * kotlinx.coroutines dispatchers under the name this part of the app uses.
 */
public final class AppDispatchers {
    /** The shared pool for blocking work (database, files, network). */
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    /**
     * Holds only the static dispatcher and is never instantiated.
     */
    private AppDispatchers() {
    }
}
