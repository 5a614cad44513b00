package sqlstore;

import I0.s_2;

/**
 * Room's RoomDatabase, the top of the names the files give the app's database (each of
 * roomutil.RoomDatabase, room.RoomDatabase, app.movie.data.Dispatcher, persistence.Dispatcher,
 * app.room.Dispatcher and I0.D_2 extends the one before). The tracker is exposed as a field under
 * both names the callers use.
 */
public abstract class SqlDatabase extends androidx.room.RoomDatabase {
    /**
     * Cast once when the database object is built; a tracker of another type fails here with
     * ClassCastException.
     */
    public final s_2 invalidationTracker = (s_2) getInvalidationTracker();
    /**
     * The same object as invalidationTracker.
     */
    public final s_2 tracker = invalidationTracker;
}
