package s5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Paging's cachedIn under the name R8 gave it.
 */
public final class A_2 {
    private A_2() {
    }

    /**
     * Shares the paging data in scope, so collectors that come back (after a configuration
     * change) get the loaded pages instead of a reload from page one.
     */
    @SuppressWarnings("unchecked")
    public static flow.Flow.Of b(Flow source, CoroutineScope scope) {
        // Cancelling scope ends the sharing, so collectors that come back after that start again
        // from page one.
        return flow.Flow.Of.of(androidx.paging.CachedPagingDataKt.cachedIn(source, scope));
    }
}
