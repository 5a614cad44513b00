/*
 * Runs a two-parameter update-or-delete statement taken from the DAO's statement pool, binding id
 * as parameter 1 and name (or NULL) as parameter 2, inside a transaction on the DAO's source
 * dispatcher.
 */
package app.movie.data;

import persistence.Dispatcher;
import sql.SqlStatement;
import java.util.concurrent.Callable;
import pool.StatementPool;

public final class PersonPopularInsertCallable implements Callable {
    public final MovieUserDataDao database;

    public final int id;

    public final String name;

    public PersonPopularInsertCallable(MovieUserDataDao database, int id, String name) {
        this.database = database;
        this.id = id;
        this.name = name;
    }

    @Override
    public final Object call() {
        MovieUserDataDao dao = database;

        Object pool = dao.sharedFlow;

        Object dispatcher = dao.source;

        SqlStatement statement = ((StatementPool) pool).acquire();

        statement.bindLong(1, id);

        String name = this.name;
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(name, 2);
        }
        // The inner finally ends the transaction, which is committed only if executeUpdateDelete
        // returned. The outer finally returns the statement to the pool on every path.
        try {
            ((Dispatcher) dispatcher).beginTransaction();
            try {
                statement.executeUpdateDelete();
                ((Dispatcher) dispatcher).setTransactionSuccessful();
            } finally {
                ((Dispatcher) dispatcher).endTransaction();
            }
        } finally {
            ((StatementPool) pool).release(statement);
        }
        return lang.Unit.INSTANCE;
    }
}
