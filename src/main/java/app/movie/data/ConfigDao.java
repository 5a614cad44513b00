package app.movie.data;

import app.collection.LongMap;
import app.db.Dispatcher;

/**
 * Room DAO of favorite_movie: the user's favourite movies with the time each was added.
 * insertionAdapter adds one favourite (a movie already there is kept), bulkInsertionAdapter puts
 * rows back as they were (an undo keeps the original date), and the load methods fill the lists,
 * rate and favourite row of each movie of the favourites list.
 */
public final class ConfigDao implements RelationLoader {
    public final Object database;
    public final Object insertionAdapter;
    public final Object bulkInsertionAdapter;

    public ConfigDao(Dispatcher database) {
        this.database = database;
        // IGNORE: adding a movie that is already a favourite keeps its original added time.
        this.insertionAdapter = new dao.TableStatementAdapter(database, "favorite_movie", "IGNORE") {
        };
        // REPLACE: restoring a row overwrites any row with the same key, so the restored date
        // wins.
        this.bulkInsertionAdapter = new dao.TableStatementAdapter(database, "favorite_movie", "REPLACE") {
        };
    }

    /**
     * Each load method builds its own MovieRelationLoader over the same database.
     */
    public final void loadCategories(LongMap map) {
        new MovieRelationLoader((Dispatcher) database).loadCategories(map);
    }

    public final void loadRates(LongMap map) {
        new MovieRelationLoader((Dispatcher) database).loadRates(map);
    }

    public final void loadFavorites(LongMap map) {
        new MovieRelationLoader((Dispatcher) database).loadFavorites(map);
    }
}
