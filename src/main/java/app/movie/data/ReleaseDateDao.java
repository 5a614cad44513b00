package app.movie.data;

import java.util.List;

import app.db.Dispatcher;
import room.EntityAdapter;

/**
 * Room DAO of movie_release_date: a movie's release dates per country, as the release date rows of a detail.
 * insertAdapter stores rows (a row already there is kept).
 */
public final class ReleaseDateDao implements RelationLoader {
    public final Object database;
    public final Object insertAdapter;

    public ReleaseDateDao(Dispatcher database) {
        this.database = database;
        // IGNORE keeps a stored release date that conflicts instead of overwriting it.
        this.insertAdapter = new dao.TableStatementAdapter(database, "movie_release_date", "IGNORE") {
        };
    }

    /**
     * Stores the release dates in one transaction and returns their row ids.
     */
    public final List saveReleaseDates(List releaseDates) {
        Dispatcher db = (Dispatcher) database;
        // One transaction, so either every release date is stored or none is.
        db.beginTransaction();
        try {
            List ids = ((EntityAdapter) insertAdapter).insertAndReturnIdsList(releaseDates);
            // Reached only when every insert succeeded; on a throw, endTransaction rolls back.
            db.setTransactionSuccessful();
            return ids;
        } finally {
            // Runs even on a throw, so the transaction never stays open.
            db.endTransaction();
        }
    }
}
