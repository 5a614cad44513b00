package s5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' Dispatchers under the name R8 gave them: b is the dispatcher for blocking
 * database and file work (IO).
 */
public final class I_2 {
    /**
     * Read once when the class loads, so every use shares the same IO dispatcher.
     */
    public static final CoroutineContext b = Dispatchers.getIO();

    private I_2() {
    }
}
