package database;

import I0.D_2;

/**
 * The favorite_movie DAO as the movie screen reaches it: __db is the database its observed queries run on;
 * writes and reads hand on to dao.FavoriteMovieDao.
 */
public final class FavoriteMovieDao {
    public final Object __db;
    public final dao.FavoriteMovieDao dao;

    public FavoriteMovieDao(D_2 database) {
        this.__db = database;
        // Each wrapper builds its own dao.FavoriteMovieDao, on the same database object kept in
        // __db.
        this.dao = new dao.FavoriteMovieDao(database);
    }

    public final long insert(app.movie.entity.FavoriteMovieEntity entity) {
        return dao.insert(entity);
    }

    public final app.movie.entity.FavoriteMovieEntity get(int movieId) {
        return dao.get(movieId);
    }

    public final void deleteByMovieId(int movieId) {
        dao.deleteByMovieId(movieId);
    }
}
