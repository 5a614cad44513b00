package app.movie.data;

/**
 * Room's RoomDatabase as the insertion and update adapters of this package name it.
 */
public abstract class Dispatcher extends room.RoomDatabase {
    /**
     * setTransactionSuccessful under the name some DAO tasks call.
     */
    public void markSuccessful() {
        // Call this only inside a begun transaction; endTransaction then commits instead of
        // rolling back.
        setTransactionSuccessful();
    }
}
