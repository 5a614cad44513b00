package database;

import I0.D_2;

/**
 * The movie_rate DAO as the movie screen reaches it: __db is the database its observed queries run on;
 * writes and reads hand on to dao.MovieRateDao.
 */
public final class MovieRateDao {
    public final Object __db;
    public final dao.MovieRateDao dao;

    public MovieRateDao(D_2 database) {
        this.__db = database;
        // Each wrapper builds its own dao.MovieRateDao, on the same database object kept in __db.
        this.dao = new dao.MovieRateDao(database);
    }

    public final long insert(app.movie.entity.MovieRateEntity entity) {
        return dao.insert(entity);
    }

    public final app.movie.entity.MovieRateEntity get(int movieId) {
        return dao.get(movieId);
    }

    public final void deleteByMovieId(int movieId) {
        dao.deleteByMovieId(movieId);
    }
}
