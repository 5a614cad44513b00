package paging

import app.movie.data.MovieUserDataDao
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile

/**
 * The downstream of a cached page-event flow: the shared events up to the end marker (null),
 * each index once, as plain events.
 */
class DownstreamBlock(val owner: MovieUserDataDao, completion: kotlin.coroutines.Continuation<*>?) {
    suspend fun run(scope: ProducerScope<Any?>) {
        // This is the highest index sent so far. Events already received, from the replay or live,
        // are skipped.
        var maxEventIndex = Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        (owner.nowPlayingShares as Flow<Any?>).takeWhile { it != null }.collect {
            val indexed = it as IndexedValue<*>
            if (indexed.index > maxEventIndex) {
                scope.send(indexed.value)
                maxEventIndex = indexed.index
            }
        }
    }
}
