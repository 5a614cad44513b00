package app.movie.data;

import java.util.List;

import app.db.Dispatcher;
import room.EntityAdapter;

/**
 * Room DAO of movie_translation: a movie's title, tagline and overview in the user's language.
 * insertAdapter stores rows, replacing a movie's earlier translation.
 */
public final class ExtraDao implements RelationLoader {
    public final Object database;
    public final Object insertAdapter;

    public ExtraDao(Dispatcher database) {
        this.database = database;
        // REPLACE: a new translation overwrites the movie's stored one instead of being ignored.
        this.insertAdapter = new dao.TableStatementAdapter(database, "movie_translation", "REPLACE") {
        };
    }

    /**
     * Stores the translations in one transaction and returns their row ids.
     */
    public final List insert(List translations) {
        Dispatcher db = (Dispatcher) database;
        // One transaction, so either every translation is stored or none is.
        db.beginTransaction();
        try {
            List ids = ((EntityAdapter) insertAdapter).insertAndReturnIdsList(translations);
            // Reached only when every insert succeeded; on a throw, endTransaction rolls back.
            db.setTransactionSuccessful();
            return ids;
        } finally {
            // Runs even on a throw, so the transaction never stays open.
            db.endTransaction();
        }
    }
}
