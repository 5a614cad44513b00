package app.support

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Runs the block in one Room transaction and gives back its result. */
object RoomTransactions {
    /**
     * An exception from the block rolls the transaction back and is rethrown.
     */
    suspend fun <R> runInTransaction(database: RoomDatabase, block: suspend () -> R): R =
        database.withTransaction(block)
}
