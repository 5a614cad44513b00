package dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import I0.D_2;

import app.movie.entity.*;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of watch_place: the places a movie can be watched at (seeded with 11).
 */
public final class WatchPlaceDao {
    public D_2 database;
    public EntityInsertionAdapter insertionAdapter;
    public EntityDeletionOrUpdateAdapter deletionAdapter;
    public EntityDeletionOrUpdateAdapter updateAdapter;
    public SharedSQLiteStatement preparedStatement;

    public WatchPlaceDao(D_2 database) {
        this.database = database;
        // REPLACE makes writing a place with an existing id overwrite that row.
        this.insertionAdapter = new TableInsertionAdapter(database, "watch_place", "REPLACE");
        this.deletionAdapter = new TableChangeAdapter(database, "watch_place", 0);
        this.updateAdapter = new TableChangeAdapter(database, "watch_place", 1);
    }

    /**
     * Inserts the rows in one transaction (replace on a key conflict).
     */
    public final void insertAll(List entities) {
        // One transaction, so either every row is written or none.
        DaoSupport.inTransaction(database, () -> {
            insertionAdapter.insert(entities);
            return null;
        });
    }

    /**
     * Inserts one row and returns its row id (-1 when the row was ignored).
     */
    public final long insert(Object entity) {
        return (Long) DaoSupport.inTransaction(database, () -> insertionAdapter.insertAndReturnId(entity));
    }

    /**
     * Suspending insertAll for coroutine callers.
     */
    public final Object save(List entities, Continuation<? super Unit> continuation) {
        return DaoSupport.execute(database, () -> {
            insertionAdapter.insert(entities);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Deletes the row with the entity's key; returns the number of rows deleted.
     */
    public final int delete(Object entity) {
        return (Integer) DaoSupport.inTransaction(database, () -> deletionAdapter.handle(entity));
    }

    /**
     * Rewrites the row with the entity's key; returns the number of rows updated.
     */
    public final int update(Object entity) {
        return (Integer) DaoSupport.inTransaction(database, () -> updateAdapter.handle(entity));
    }

    /**
     * Every watch place.
     */
    public final List getAll() {
        return DaoSupport.queryList(database, "watch_place", "SELECT * FROM watch_place");
    }

    /**
     * Every watch place, observed.
     */
    public final LiveData getPlaces() {
        // The array names the tables the LiveData observes.
        return DaoSupport.liveList(database, new String[]{"watch_place"}, "watch_place", "SELECT * FROM watch_place");
    }

    /**
     * The place with the id, or null.
     */
    public final WatchPlaceEntity get(long id) {
        // Returns the first matching row, or null when none matches.
        return (WatchPlaceEntity) DaoSupport.queryFirst(database, "watch_place", "SELECT * FROM watch_place WHERE wp_id = ?", id);
    }

    /**
     * Writes the fixed place list. A place given with id 0 takes its position in the list plus one
     * as id (the ids a fresh table gives them), so writing the list again replaces the same rows.
     */
    public final Object replaceWatchPlaces(List places, Continuation<? super Unit> continuation) {
        return DaoSupport.execute(database, () -> {
            // Places are written one by one in list order; when two end up with the same id, the
            // later one replaces the earlier row.
            for (int i = 0; i < places.size(); i++) {
                WatchPlaceEntity place = (WatchPlaceEntity) places.get(i);
                // Example: 11 places all given id 0 get ids 1 to 11, so a second call overwrites
                // those same rows. A nonzero id is kept as given.
                insertionAdapter.insert(place.id != 0 ? place : new WatchPlaceEntity(i + 1, place.name, place.icon));
            }
            return Unit.INSTANCE;
        }, continuation);
    }

}
