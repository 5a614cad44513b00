package app.movie.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import dao.DaoSupport;
import dao.TableStatementAdapter;

import database.Inserter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of movie: the movies every list, detail and user table links to. A newer fetch
 * replaces the stored row.
 */
public final class MovieDao implements RelationLoader {
    public final Object database;
    public final Object bulkInsertionAdapter;

    public MovieDao(RoomDatabase database) {
        this.database = database;
        // REPLACE: a newer fetch overwrites the stored movie row.
        this.bulkInsertionAdapter = new TableStatementAdapter(database, "movie", "REPLACE") {
        };
    }

    /** The database, under the name the trending-list source reads. */
    public final Object getDb() {
        return database;
    }

    /**
     * Stores the movies in one transaction.
     */
    public final Object insertMovies(List movies, Continuation<? super Unit> continuation) {
        RoomDatabase db = (RoomDatabase) database;
        // A suspending call: the caller gets its result through the continuation.
        return DaoSupport.execute(db, () -> {
            ((Inserter) bulkInsertionAdapter).insert(movies);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * The stored runtime of every movie by id, so a refreshed list keeps runtimes that the list
     * endpoints do not send.
     */
    public final Object getRuntimes(Continuation<? super Map<Integer, Integer>> continuation) {
        RoomDatabase db = (RoomDatabase) database;
        return DaoSupport.execute(db, () -> {
            // Reads only the id and runtime; indexes 0 and 1 follow the order of this SELECT.
            Cursor cursor = DBUtil.query(db, new SimpleSQLiteQuery("SELECT m_id, runtime FROM movie"), false, null);
            try {
                // Kept in row order; if one m_id appeared twice, the last runtime read would win.
                LinkedHashMap<Integer, Integer> runtimes = new LinkedHashMap<>();
                while (cursor.moveToNext()) {
                    runtimes.put(cursor.getInt(0), cursor.getInt(1));
                }
                return runtimes;
            } finally {
                // The cursor is closed even when reading throws.
                cursor.close();
            }
        }, continuation);
    }

    /**
     * The movie with the id, or null.
     */
    public final Object get(int movieId) {
        // One query with the id bound as its only argument.
        return DaoSupport.queryFirst((RoomDatabase) database, "movie", "SELECT * FROM movie WHERE m_id = ?", movieId);
    }
}
