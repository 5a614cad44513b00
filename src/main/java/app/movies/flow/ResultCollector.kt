package app.movies.flow

import kotlinx.coroutines.CoroutineScope

internal class ResultCollector(private val owner: PersonListFragment) :
    suspend (CoroutineScope) -> Unit {

    constructor(owner: PersonListFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // Every load state change goes to ResourceUpdate until the calling scope is cancelled.
        owner.getPersonsAdapter().loadStateFlow.collect(ResourceUpdate(owner, 21, owner.getPersonsAdapter()))
    }
}
