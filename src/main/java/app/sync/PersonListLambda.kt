package app.sync

import androidx.lifecycle.LiveDataScope
import app.movie.entity.Person

/**
 * The block of the person's image grid LiveData: emits the person's profile images, from the
 * database or else fetched from the web API.
 */
class PersonListLambda(
    private val viewModel: PeopleViewModel,
    private val person: Person,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (LiveDataScope<Any?>) -> Unit {

    /**
     * Emits once. Any failure in fetchProfileImages propagates out of the builder uncaught.
     */
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(viewModel.personRepository.fetchProfileImages(person))
    }
}
