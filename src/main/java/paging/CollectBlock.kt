package paging

import app.movie.data.MovieUserDataDao
import flow.FlowSource
import flow.SharedStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.withIndex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * The job of a cached page-event flow: collects the upstream with indexes, shares each event and
 * records it.
 */
class CollectBlock(val src: FlowSource, val owner: MovieUserDataDao, completion: Continuation<*>?) : coroutines.Launchable {
    /**
     * A null context launches in the scope's own context, and start decides whether the job runs
     * now or waits.
     */
    override fun launchIn(scope: CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start) { run(this) }

    suspend fun run(scope: CoroutineScope) {
        // Each event is shared before it is recorded, so a collector may see it both live and in
        // the replay. DownstreamBlock drops the repeat by index.
        src.withIndex().collect {
            (owner.movieShares as SharedStream).emit(it)
            (owner.source as PageController).record(it)
        }
    }
}

