package streams;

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
        // The scope must outlive the collectors, or the cached pages go with it.
        return flow.Flow.Of.of(androidx.paging.CachedPagingDataKt.cachedIn(source, scope));
    }

    /**
     * A LiveData of the values that block emits (lifecycle's liveData builder): block runs while
     * the LiveData is observed, and is cancelled a while after the last observer goes.
     */
    public static androidx.lifecycle.I_2 asLiveData(kotlin.jvm.functions.Function2 block) {
        final androidx.lifecycle.LiveData source = androidx.lifecycle.CoroutineLiveDataKt.liveData(block);
        // Observes source only while this LiveData is active itself, so block keeps the liveData
        // builder's start and stop timing.
        return new androidx.lifecycle.I_2() {
            // One observer instance, so removeObserver in onActive's counterpart finds the one
            // that was added.
            private final androidx.lifecycle.Observer forward = this::k;

            @Override
            protected void onActive() {
                super.onActive();
                source.observeForever(forward);
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                source.removeObserver(forward);
            }
        };
    }
}
