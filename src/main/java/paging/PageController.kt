package paging

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The record of a cached page-event flow: every indexed page event it has passed on, so that a
 * collector that comes later gets them again, in order, before the live ones.
 */
class PageController {
    /**
     * A Mutex lets recording and copying suspend rather than block the thread.
     */
    private val lock = Mutex()
    private val events = ArrayList<IndexedValue<Any?>>()

    suspend fun record(event: IndexedValue<Any?>) {
        lock.withLock { events.add(event) }
    }

    /**
     * The list is copied, so events recorded during a replay do not change it.
     */
    suspend fun getStateAsEvents(): List<IndexedValue<Any?>> = lock.withLock { ArrayList(events) }
}
