package app.pager.flow

import androidx.paging.LoadState as PagingLoadState
import app.support.TypedHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Paging's names as the copied Paging internals in this folder use them. */
typealias LoadType = androidx.paging.LoadType
typealias ErrorState = androidx.paging.LoadState.Error
typealias PagingData = androidx.paging.PagingData<Any>
typealias PageConfig = androidx.paging.PagingConfig
typealias PageLoader = paging.Pager
typealias SuspendingFactory = paging.PagingSourceLambda
typealias SendScope = kotlinx.coroutines.channels.SendChannel<Any?>

/**
 * A viewport hint (value) tagged with the generation (kind) of the snapshot it was sent to
 * (Paging's GenerationalViewportHint).
 */
data class LoadState(@JvmField val kind: Int, @JvmField val value: Any?)

/** The source load states that a direction's hints check: finished (end reached) and idle. */
object LoadStatus {
    // End reached: this direction loads nothing more.
    @JvmField
    val finished: PagingLoadState = PagingLoadState.NotLoading(true)

    // Not loading and not finished: another hint may start a load.
    @JvmField
    val idle: PagingLoadState = PagingLoadState.NotLoading(false)
}

/**
 * One generation of a page fetcher as the hint and event flows read it (Paging's
 * PageFetcherSnapshot): its load states under a lock, the viewport hints of each direction and
 * the flow of its page events (params).
 */
class PagingSource(@JvmField val params: Flow<Any?>) {
    @JvmField
    val state = SnapshotStateHolder()

    @JvmField
    val handler = HintFlows()
}

/** The snapshot's state and the lock that guards it. */
class SnapshotStateHolder {
    /**
     * Read or change the snapshot's load states only while holding this lock.
     */
    @JvmField
    val mutex = Mutex()

    @JvmField
    val holder = SnapshotState()
}

/** The load states of the snapshot's own source, by load type. */
class SnapshotState {
    @JvmField
    val loadStates = paging.LoadStateCollection()
}

/** A remote mediator's accessor as the page flows see it (Paging's RemoteMediatorAccessor). */
interface Pager

/**
 * The accessor with its load-state holder: a TypedHolder whose second slot is the state flow of
 * the mediator's load states.
 */
class PagerImpl(@JvmField val holder: TypedHolder) : Pager

/**
 * Sends a snapshot's page events with the mediator's load states put in, and a load-state update
 * whenever the mediator's states change (Paging's remote event injection). sourceStates keeps the
 * source states of the events seen so far.
 */
class PagingSourceFlow(
    private val remoteStates: Any?,
    private val events: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val sourceStates: TypedHolder,
) : suspend (ProducerScope<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // remoteStates must be the mediator's state flow, or this cast throws.
        val mediatorStates = remoteStates as StateFlow<androidx.paging.LoadStates>
        // This child keeps the producer open; a state flow never completes, so the flow ends only
        // when it is cancelled.
        scope.launch {
            // A state flow sends each new value once, never the same value twice in a row.
            mediatorStates.collect { mediator ->
                scope.send(RemoteEvents.loadStateUpdate(sourceStates, mediator))
            }
        }
        // Each page event takes the mediator states current when it arrives; mediator changes
        // between events go out through the launched updates.
        events.collect { event ->
            scope.send(RemoteEvents.inject(event, mediatorStates.value, sourceStates))
        }
    }
}
