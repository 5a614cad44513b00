/*
 * Seeds the movie database's lookup tables by replacing genres (the TMDB and TV lists joined),
 * watch statuses and watch places with fixed lists; it suspends, so it must run in a coroutine.
 */
package app.movies.loader

import android.content.Context
import sk.zallarix.moviemania.db.MovieDatabase

class MovieLoader(val appContext: Context) {

    suspend operator fun invoke() {
        val mediaDatabase = MovieDatabase.getDatabase(appContext)
        val genreDao = mediaDatabase.genreDao()
        val genres = MovieDatabase.GENRES_TMDB + MovieDatabase.GENRES_TV

        genreDao.replaceGenres(genres)
        val watchStatusDao = mediaDatabase.categoryDao()
        watchStatusDao.replaceWatchStatuses(MovieDatabase.WATCH_STATUSES)
        val placeDao = mediaDatabase.watchPlaceDao()
        placeDao.replaceWatchPlaces(MovieDatabase.PLACES)
    }
}
