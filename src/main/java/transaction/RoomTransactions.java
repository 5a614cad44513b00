package transaction;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's withTransaction for the DAO code: the body runs in one transaction on the database's
 * transaction executor and the caller resumes with its result. The body is a Callable, a
 * Runnable, or a suspending block (as room-ktx takes it).
 */
public final class RoomTransactions {
    private RoomTransactions() {
    }

    public static Object withTransaction(Object database, Object body, Object resume) {
        Continuation continuation = (Continuation) resume;
        RoomDatabase db = (RoomDatabase) database;
        if (body instanceof Callable) {
            // true runs the Callable inside a transaction; its return value is what the caller
            // resumes with.
            return CoroutinesRoom.execute(db, true, (Callable) body, continuation);
        }
        // A Runnable has no result, so it is wrapped to return Unit.
        if (body instanceof Runnable) {
            Runnable runnable = (Runnable) body;
            return CoroutinesRoom.execute(db, true, () -> {
                runnable.run();
                return kotlin.Unit.INSTANCE;
            }, continuation);
        }
        // Any other body is taken as a suspending block; a body of another type fails this cast.
        return RoomDatabaseKt.withTransaction(db, (Function1) body, continuation);
    }

    public static Object runInTransaction(Object database, Object body, Continuation continuation) {
        return withTransaction(database, body, (Object) continuation);
    }
}
