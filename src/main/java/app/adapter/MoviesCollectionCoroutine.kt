/*
 * Collects the movie flow for the category's id and submits each emitted value to the adapter.
 */
package app.adapter

import kotlinx.coroutines.flow.collectLatest

suspend fun MainListAdapter.collectMovies(repo: app.sync.MovieRepository, category: app.movie.entity.GenreEntity)
: Unit {
    val id = category.id
    repo.moviesByGenre(id).collectLatest { this.submitItem(it) }
}
