package app.transaction;

import kotlin.coroutines.Continuation;

/**
 * Room's CoroutinesRoom.execute in a transaction, under the name the favourite-person DAO calls
 * (see transaction.RoomTransactions).
 */
public final class TransactionRunner {
    private TransactionRunner() {
    }

    /**
     * The result may be the coroutine suspension marker rather than the body's value.
     */
    public static Object execute(Object database, Object body, Continuation continuation) {
        return transaction.RoomTransactions.withTransaction(database, body, continuation);
    }
}
