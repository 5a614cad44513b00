package app.sync;

import database.FavoriteMovieDao;
import database.MovieRateDao;

import sk.zallarix.moviemania.db.MovieDatabase;

/**
 * The favorite_movie and movie_rate DAOs the movie detail screen observes, over the view model's
 * database.
 */
public final class MovieRelations {
    public final FavoriteMovieDao favoriteMovieDao;
    public final MovieRateDao movieRateDao;

    /**
     * Builds new DAO objects over the given database; both DAOs share that one database.
     */
    public MovieRelations(MovieDatabase database) {
        this.favoriteMovieDao = new FavoriteMovieDao(database);
        this.movieRateDao = new MovieRateDao(database);
    }
}
