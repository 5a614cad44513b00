package app.movies.flow

import app.functional.Binary
import kotlinx.coroutines.CoroutineScope

internal class ResultCollector(private val owner: PersonListFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every load state change goes to Binary until the calling scope is cancelled.
        owner.getPersonsAdapter().loadStateFlow.collect(Binary(21, owner))
    }
}
