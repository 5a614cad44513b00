package N2;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The coroutine dispatchers of a Room database, as the Room helpers name them: l() runs on the
 * database's transaction executor, j() on its query executor.
 */
public final class B_2 {
    private B_2() {
    }

    public static CoroutineDispatcher l(RoomDatabase db) {
        // Each call wraps the executor anew, and dispatchers from two calls share its threads.
        return ExecutorsKt.from(db.getTransactionExecutor());
    }

    public static CoroutineDispatcher j(RoomDatabase db) {
        return ExecutorsKt.from(db.getQueryExecutor());
    }
}
