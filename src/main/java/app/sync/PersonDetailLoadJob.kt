/*
 * Emits a person's details into a LiveData scope, using the cached row while it is fresh and
 * otherwise fetching through the repository. A failed fetch is printed and posted as an error
 * keyed by the person id, through the postError extension that forwards to putError.
 */
package app.sync

import androidx.lifecycle.LiveDataScope
import app.movie.data2.ApiError
import kotlinx.coroutines.CancellationException
import app.movie.entity.Person

internal suspend fun personDetailLoadJob(holder: LiveDataScope<Person>, service: PeopleViewModel, personId: Int) {
    val repository = service.repository

    val dao = repository.personDetailDao
    val cached = dao.getPersonDetail(personId)
    // cached details stay valid for 8 hours
    if (cached != null && cached.cachedAt + 28800000 >= System.currentTimeMillis()) {
        holder.emit(cached)
    } else {
        try {
            val fetched = service.repository.fetchPerson(personId)
            holder.emit(fetched)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            service.postError(personId, ApiError(e))
        }
    }
}

/** A failed detail load, posted with the other per-id errors. */
fun PeopleViewModel.postError(id: Int, error: app.movie.data2.ApiError) = putError(id, error)
