package app.movie.data;

import app.db.Dispatcher;

/**
 * The relation loaders of a movie list DAO: for each movie id key they fill the lists the movie
 * is in (category_movie), its favourite row and its own rate, with the queries of
 * MovieRelationLoader.
 */
public final class CastRelationLoader implements RelationLoader {
    public final Dispatcher database;

    public CastRelationLoader(Dispatcher database) {
        this.database = database;
    }

    /**
     * The three loaders work the same way: each builds its own MovieRelationLoader over the same
     * database.
     */
    public final void loadCategoryMovies$library_release(app.collection.LongMap map) {
        new MovieRelationLoader(database).loadCategories(map);
    }

    public final void loadFavoriteMovies$library_release(app.collection.LongMap map) {
        new MovieRelationLoader(database).loadFavorites(map);
    }

    public final void loadMovieRates$library_release(app.collection.LongMap map) {
        new MovieRelationLoader(database).loadRates(map);
    }
}
