package app.sync;

import database.FavoriteMovieDao;
import database.MovieRateDao;

import sk.zallarix.moviemania.db.MovieDatabase;

/**
 * The movie screen's own rows of the open movie, kept by the movie view model: its favourite
 * (favorite_movie) and its rating (movie_rate), each observed on the shared database.
 */
public final class MovieRelations {
    public final FavoriteMovieDao favoriteMovieDao;
    public final MovieRateDao movieRateDao;

    public MovieRelations(MovieDatabase database) {
        this.favoriteMovieDao = new FavoriteMovieDao(database);
        this.movieRateDao = new MovieRateDao(database);
    }
}
