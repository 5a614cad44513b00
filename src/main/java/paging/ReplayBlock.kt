package paging

import app.movie.data.MovieUserDataDao
import coroutines.Task
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * What a new collector of the shared events gets first: the recorded events; it also starts the
 * collecting job if it has not started yet.
 */
class ReplayBlock(val owner: MovieUserDataDao, completion: Continuation<*>?) {
    suspend fun run(collector: FlowCollector<Any?>) {
        // History is copied before the job starts. Any event that shows up both here and live is
        // dropped by index downstream.
        val history = (owner.source as PageController).getStateAsEvents()
        (owner.job as Task).start()
        history.forEach { collector.emit(it) }
    }
}
