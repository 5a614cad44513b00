package app.sync

import androidx.lifecycle.LiveDataScope
import app.movie.entity.Person

/** Loads the details for the person from the repository and emits them. */
class ObserveFlowLambda(
    private val service: PeopleViewModel,
    private val request: Person
) {
    /**
     * Emits whatever the repository returns, so observers must accept Any?, not only Person
     * details.
     */
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val result = service.repository.getDetails(request)
        scope.emit(result)
    }
}
