package app.paging

import app.movie.entity.MovieEntity
import app.movie.entity.PersonDetailMovie
import sk.zallarix.moviemania.api.ApiResponse
import sk.zallarix.moviemania.db.MovieDatabase

/**
 * Downloads the movies of one person (discover/movie with_people, most popular first) page by
 * page into person_detail_movie; the 8-hour freshness check runs against the page entry kept under
 * "movies_person_<labelId>".
 */
class PersonPagingSource(
    private val database: MovieDatabase,
    private val personId: Int,
    labelId: Int
) : MovieListMediator(database, "movies_person_$labelId") {

    override suspend fun clearCache() {
        // Clears only this person's rows, leaving other people's movie lists in
        // person_detail_movie.
        database.personDetailMovieDao().deleteByPersonId(personId)
    }

    override suspend fun insertEntries(results: List<MovieEntity>) {
        // Writes only person-movie links, one per result, in page order.
        database.personDetailMovieDao().insertAll(results.map { PersonDetailMovie(personId, it.id) })
    }

    override suspend fun fetchFromApi(page: Int): ApiResponse.MovieResults =
        api.discoverMovies(null, personId.toString(), null, null, null, null, 0, 0, "popularity.desc", page)
}
