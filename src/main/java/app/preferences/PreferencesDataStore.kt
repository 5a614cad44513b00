package app.preferences

import app.core.CacheFailure
import app.core.DataStoreImpl
import app.core.FinalFailure
import app.core.StoreData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A data store of preferences kept in a file (see FileStore). data gives the preferences and
 * every later change; updateData and edit change them one at a time, and what a transform returns
 * is frozen before it is stored.
 */
class PreferencesDataStore(val delegate: DataStoreImpl) {

    /**
     * Serializes updateData calls, so each transform starts from the result of the one before.
     */
    private val updates = Mutex()

    val data: Flow<StoredPreferences> = flow {
        // Forces the first read on the IO dispatcher before collecting, so the flow starts from
        // loaded data.
        withContext(Dispatchers.IO) { delegate.currentData() }
        // States that are neither data nor failure emit nothing, and equal consecutive snapshots
        // are emitted once.
        emitAll(delegate.state.flow.mapNotNull {
            when (it) {
                is StoreData -> it.value as StoredPreferences
                is FinalFailure -> throw it.exception
                is CacheFailure -> throw it.cause
                else -> null
            }
        }.distinctUntilChanged())
    }

    suspend fun updateData(transform: suspend (StoredPreferences) -> StoredPreferences): StoredPreferences =
        updates.withLock {
            val current = withContext(Dispatchers.IO) { delegate.currentData() } as StoredPreferences
            val updated = setFlag(transform, current)
            // Equality is by map contents, so a transform that changes nothing causes no write.
            if (updated != current) {
                withContext(Dispatchers.IO) { delegate.writeData(updated) }
            }
            updated
        }

    suspend fun edit(transform: suspend (EditablePreferences) -> Unit): StoredPreferences =
        updateData { snapshot(it, transform) }
}
