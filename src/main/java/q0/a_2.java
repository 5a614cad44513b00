package q0;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Lifecycle's empty CreationExtras under the name R8 gave it (b).
 */
public final class a_2 {
    /**
     * The shared instance of creation extras with no entries.
     */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
