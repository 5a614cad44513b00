/*
 * Runs one write for a whole list against a DaoHolder: kind 0 inserts every item through
 * insertAdapter and returns the BuiltList of ids, and any other kind passes the list to
 * deleteAdapter.handleList and returns Unit.INSTANCE. Both paths wrap the list in one transaction,
 * marked successful only after the adapter call returns.
 */
package app.movie.data;

import builders.BuiltList;
import core.Unit;
import room.EntityAdapter;
import room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListWriteCallable implements Callable {

    public final int kind;

    /**
     * Stores the inputs as given; the DaoHolder's Object fields are cast only inside call().
     */
    public ListWriteCallable(DaoHolder daoHolder, List<?> list, int kind) {
        this.kind = kind;
        this.owner = daoHolder;
        this.items = list;
    }

    public final DaoHolder owner;

    public final List<?> items;

    @Override
    public final Object call() {
        int kind = this.kind;
        List<?> list = this.items;
        DaoHolder daoHolder = this.owner;
        switch (kind) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) daoHolder.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) daoHolder.insertAdapter).insertAndReturnIdsList((List) list);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            // Every kind other than 0 takes this branch, so kinds 1 and 7, for example, behave the
            // same.
            default:
                RoomDatabase deleteDatabase = (RoomDatabase) daoHolder.database;
                deleteDatabase.beginTransaction();
                try {
                    ((EntityAdapter) daoHolder.deleteAdapter).handleList((List) list);
                    deleteDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    deleteDatabase.endTransaction();
                }
        }
    }
}
