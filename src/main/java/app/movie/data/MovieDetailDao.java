/*
 * Holds the database and the adapters that write movie detail rows, and saves a list of entities
 * by running the insertion adapter's insert-and-return-ids inside
 * RoomTransactions.withTransaction, so the whole list is written in one transaction.
 */
package app.movie.data;

import adapter.InsertionAdapter;
import kotlin.coroutines.context.Continuation;
import db.Dispatcher;

import java.io.Serializable;
import java.util.List;

public final class MovieDetailDao implements RelationLoader {
    public final Object insertAdapter;
    public final Object database;
    public final Object genreAdapter;
    public final Object genreUpdateAdapter;
    // The insertion adapter under the name the DAO tasks use (null in the value constructor).
    public Object insertionAdapter;

    public MovieDetailDao(Dispatcher database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 14);
        this.insertionAdapter = this.insertAdapter;
        this.genreAdapter = new GenreDeletionAdapter(database, 0);
        // Kind 0 of GenreDeletionAdapter deletes genre links, and kind 1 updates them.
        this.genreUpdateAdapter = new GenreDeletionAdapter(database, 1);
    }

    /**
     * Stores the four given values as they are in the database and adapter fields;
     * insertionAdapter is not set and stays null.
     */
    public MovieDetailDao(Object value, String label, Serializable data, Object extra) {
        this.database = value;
        this.insertAdapter = label;
        this.genreAdapter = data;
        this.genreUpdateAdapter = extra;
    }

    public final Object saveAll(List entities, Continuation continuation) {
        // DispatchTask kind 26: insert the list through the insertion adapter, in one transaction.
        java.util.concurrent.Callable insertTask = () -> ((shared.SharedStatement) insertAdapter).insertAndReturnIdsList(entities);
        // The result is whatever withTransaction returns for the continuation, not the ids
        // themselves.
        return transaction.RoomTransactions.withTransaction(database, insertTask, continuation);
    }
}
