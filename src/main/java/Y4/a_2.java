package Y4;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import dao.DaoSupport;

/**
 * Room's transaction runner for the paging sources' writes (CoroutinesRoom.execute with a
 * transaction, under the name R8 gave it). The write runs to its end before this returns: inside
 * the mediator's open transaction on the transaction's own thread, otherwise in a transaction of
 * its own on the calling thread. So it never suspends, and the caller goes on with the result.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object g(RoomDatabase database, Callable callable, Object continuation) {
        // Inside a transaction the write joins it on this thread; checked exceptions are wrapped
        // in RuntimeException, unchecked ones are rethrown as they are.
        if (database.inTransaction()) {
            try {
                return callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return DaoSupport.inTransaction(database, callable);
    }
}
