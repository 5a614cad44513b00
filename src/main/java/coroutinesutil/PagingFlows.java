package coroutinesutil;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Paging's flow helpers under this name.
 */
public final class PagingFlows {
    private PagingFlows() {
    }

    /**
     * Shares the paging data in scope, so collectors that come back (after a configuration
     * change) get the loaded pages instead of a reload from page one.
     */
    @SuppressWarnings("unchecked")
    public static flow.Flow.Of cachedIn(Flow source, CoroutineScope scope) {
        // The cache lives until scope is cancelled, so scope must outlive the collectors, as a
        // view model's scope does.
        return flow.Flow.Of.of(androidx.paging.CachedPagingDataKt.cachedIn(source, scope));
    }
}
