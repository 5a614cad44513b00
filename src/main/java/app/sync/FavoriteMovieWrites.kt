package app.sync

import app.movie.entity.FavoriteMovieEntity
import sk.zallarix.moviemania.db.MovieDatabase

// The favourite-movie writes of the jobs that toggle a movie's heart, made on the repository's
// favoriteDao and handed on to the Room DAO of favorite_movie.

fun app.movie.data.FavoriteDao.insert(entity: FavoriteMovieEntity): Long =
    (database as MovieDatabase).favoriteMovieDao().insert(entity)

/**
 * The cast fails unless database is a MovieDatabase. Returns the number of rows deleted.
 */
fun app.movie.data.FavoriteDao.delete(entity: FavoriteMovieEntity): Int =
    (database as MovieDatabase).favoriteMovieDao().delete(entity)
