/*
 * Runs one of many database operations as a Callable, and the integer kind given at construction
 * picks the operation. call() sends kinds 0–2, 4, 5, 7, 8, 13, 14 and any unlisted kind to
 * queryList(), and sends kinds 3, 6, 9, 10 and 12 to runTransaction(). It handles kind 11 inline
 * as a single-row cache lookup. Each kind casts the owner to a different concrete class, so a task
 * must be built with the owner and argument types that its kind expects, or those casts throw
 * ClassCastException. Write operations return the shared Unit instance, and reads return the list
 * or entity they build.
 */
package app.movie.data;

import persistence.Dispatcher;
import persistence.EntityAdapter;
import persistence.QueryStatement;
import sql.SqlStatement;
import util.Checks;
import android.database.Cursor;
import app.movie.entity.CacheEntry;
import app.movie.entity.ProductionCompany;
import app.movie.entity.WatchPlaceEntity;
import collect.EntityList;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import pool.StatementPool;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    // Selects which DAO operation this task runs.
    public final int kind;

    /**
     * Supplies the dispatcher, pools and adapters that the selected kind uses, and its runtime
     * class must match the cast in that kind's branch.
     */
    public final RelationLoader owner;
    /**
     * Holds the operation's input, whose type depends on the kind. It is a List for the bulk
     * loads, a String key for kinds 3, 9 and 10, a ProductionCompany array for kind 6, a
     * CacheEntry for kind 12, and a QueryStatement for kind 11 and the default read.
     */
    public final Object argument;

    public CallableTask(RelationLoader owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        lang.Unit unit = lang.Unit.INSTANCE;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 7:
            case 8:
            case 13:
            case 14:
                return queryList();
            case 3:
                runTransaction();
                return unit;
            case 6:
                runTransaction();
                return unit;
            case 9:
                runTransaction();
                return unit;
            case 10:
                runTransaction();
                return unit;
            case 11: {
                // Reads one cache row through the CustomTabsHelper owner's dataSource, looking up
                // the label, next_page and create_time columns by name before moving the cursor.
                Dispatcher dispatcher = (Dispatcher) ((CustomTabsHelper) owner).dataSource;
                QueryStatement query = (QueryStatement) argument;
                Cursor cursor = d_2.O(dispatcher, query, false);
                Object result;
                try {
                    int labelIndex = c_2.D(cursor, "label");
                    int nextPageIndex = c_2.D(cursor, "next_page");
                    int createTimeIndex = c_2.D(cursor, "create_time");

                    // Only the first row is used, and an empty result leaves result null, so
                    // callers of kind 11 can receive null.
                    boolean moveToFirst = cursor.moveToFirst();
                    String label = null;
                    result = null;
                    if (moveToFirst) {
                        // A NULL label column stays null in the CacheEntry instead of being read
                        // with getString.
                        if (!cursor.isNull(labelIndex)) {
                            label = cursor.getString(labelIndex);
                            result = label;
                        }
                        int nextPage = cursor.getInt(nextPageIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        result = new CacheEntry(nextPage, createTime, label);
                    }
                } finally {
                    // The cursor is closed and the query released even when reading throws, so the
                    // pooled statement goes back on every path.
                    cursor.close();
                    query.release();
                }
                return result;
            }
            case 12:
                runTransaction();
                return unit;
            default:
                return queryList();
        }
    }

    /**
     * Kind 15 takes the default read in queryList, which closes its cursor but does not release
     * the QueryStatement. For that kind the release is left to finalization, and every other kind
     * uses the inherited finalizer.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 15:
                ((QueryStatement) argument).release();
                return;

            default:
                super.finalize();
        }
    }

    /**
     * Each listed kind calls the owner's adapter loadAll on the argument list inside a transaction
     * on the owner's dispatcher. setTransactionSuccessful is reached only if loadAll returns, so a
     * thrown exception makes endTransaction roll the work back.
     */
    public final AbstractList queryList() {
        int kind = this.kind;
        Object argument = this.argument;
        RelationLoader owner = this.owner;
        switch (kind) {
            case 0: {
                ((Dispatcher) ((RequestBuilder) owner).database).beginTransaction();
                EntityList entities;
                try {
                    // The double cast only re-types the argument, and a non-List argument throws
                    // here after beginTransaction, while the finally still ends the transaction.
                    entities = ((EntityAdapter) ((RequestBuilder) owner).method).loadAll((List) (List) argument);
                    ((Dispatcher) ((RequestBuilder) owner).database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((RequestBuilder) owner).database).endTransaction();
                }
                return entities;
            }
            case 1: {
                ((Dispatcher) ((FavoritePersonDao2) owner).rootLayout).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((FavoritePersonDao2) owner).ytsFiles).loadAll((List) (List) argument);
                    ((Dispatcher) ((FavoritePersonDao2) owner).rootLayout).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((FavoritePersonDao2) owner).rootLayout).endTransaction();
                }
                return entities;
            }
            case 2: {
                ((Dispatcher) ((PersonFavoriteUpdater) owner).layout).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((PersonFavoriteUpdater) owner).ytsFiles).loadAll((List) (List) argument);
                    ((Dispatcher) ((PersonFavoriteUpdater) owner).layout).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((PersonFavoriteUpdater) owner).layout).endTransaction();
                }
                return entities;
            }
            case 4: {
                ((Dispatcher) ((FavoritePersonLoader) owner).database).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((FavoritePersonLoader) owner).helper).loadAll((List) (List) argument);
                    ((Dispatcher) ((FavoritePersonLoader) owner).database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((FavoritePersonLoader) owner).database).endTransaction();
                }
                return entities;
            }
            case 5: {
                ((Dispatcher) ((MovieCardBinding) owner).root).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((MovieCardBinding) owner).cardView).loadAll((List) (List) argument);
                    ((Dispatcher) ((MovieCardBinding) owner).root).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((MovieCardBinding) owner).root).endTransaction();
                }
                return entities;
            }
            case 7: {
                ((Dispatcher) ((MovieCardLoader) owner).database).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((MovieCardLoader) owner).insertAdapter).loadAll((List) (List) argument);
                    ((Dispatcher) ((MovieCardLoader) owner).database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((MovieCardLoader) owner).database).endTransaction();
                }
                return entities;
            }
            case 8: {
                ((Dispatcher) ((CreditDao) owner).database).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((CreditDao) owner).entityAdapter).loadAll((List) (List) argument);
                    ((Dispatcher) ((CreditDao) owner).database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((CreditDao) owner).database).endTransaction();
                }
                return entities;
            }
            case 13: {
                ((Dispatcher) ((VideoDaoProvider) owner).database).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((VideoDaoProvider) owner).insertAdapter).loadAll((List) (List) argument);
                    ((Dispatcher) ((VideoDaoProvider) owner).database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((VideoDaoProvider) owner).database).endTransaction();
                }
                return entities;
            }
            case 14: {
                ((Dispatcher) ((ScriptExecutor) owner).functionRegistry).beginTransaction();
                EntityList entities;
                try {
                    entities = ((EntityAdapter) ((ScriptExecutor) owner).globalScope).loadAll((List) (List) argument);
                    ((Dispatcher) ((ScriptExecutor) owner).functionRegistry).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((ScriptExecutor) owner).functionRegistry).endTransaction();
                }
                return entities;
            }
            // Any kind not listed reads watch places through the ScriptExecutor owner's
            // dispatcher, using the QueryStatement argument.
            default: {
                Cursor cursor = d_2.O((Dispatcher) ((ScriptExecutor) owner).functionRegistry, (QueryStatement) argument, false);
                try {
                    int idIndex = c_2.D(cursor, "wp_id");
                    int nameIndex = c_2.D(cursor, "name");
                    int iconIndex = c_2.D(cursor, "icon");
                    // The list is presized to the row count, so an empty result yields an empty
                    // list rather than null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name2 = null;
                        // NULL name or icon columns become null fields in WatchPlaceEntity.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        if (!cursor.isNull(iconIndex)) {
                            name2 = cursor.getString(iconIndex);
                        }
                        list.add(new WatchPlaceEntity(id, name, name2));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Kinds 3, 9 and 10 share one pattern. Each acquires a statement from the owner's pool, binds
     * the String argument (or NULL) as parameter 1, and runs executeUpdateDelete inside a
     * transaction, and the outer finally returns the statement to the pool even if the transaction
     * throws.
     */
    public final lang.Unit runTransaction() {
        lang.Unit unit = lang.Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        RelationLoader owner = this.owner;
        switch (kind) {
            case 3: {
                Object pool = ((PersonFavoriteUpdater) owner).picker;
                SqlStatement statement = ((StatementPool) pool).acquire();
                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(value, 1);
                }
                try {
                    ((Dispatcher) ((PersonFavoriteUpdater) owner).layout).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((Dispatcher) ((PersonFavoriteUpdater) owner).layout).setTransactionSuccessful();
                    } finally {
                        ((Dispatcher) ((PersonFavoriteUpdater) owner).layout).endTransaction();
                    }
                } finally {
                    ((StatementPool) pool).release(statement);
                }
                return unit;
            }
            // Reuses one statement for every company: bind overwrites its parameters before each
            // executeInsert, and because all inserts share one transaction, a failure on any
            // element rolls back the earlier ones.
            case 6: {
                ((Dispatcher) ((MovieCardBinding) owner).root).beginTransaction();
                try {
                    EntityAdapter adapter = (EntityAdapter) ((MovieCardBinding) owner).button;

                    ProductionCompany[] companies = (ProductionCompany[]) argument;
                    adapter.getClass();
                    // A null array fails here before a statement is acquired, and the outer
                    // finally still ends the transaction.
                    Checks.checkNotNullParameter("entities", companies);

                    SqlStatement statement = adapter.acquire();
                    try {

                        for (ProductionCompany company : companies) {
                            adapter.bind(statement, company);
                            statement.executeInsert();
                        }
                    } finally {
                        // The statement goes back to the adapter whether or not an insert threw,
                        // before the transaction is marked successful or ended.
                        adapter.release(statement);
                    }
                    ((Dispatcher) ((MovieCardBinding) owner).root).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((MovieCardBinding) owner).root).endTransaction();
                }
                return unit;
            }
            case 9: {
                Object pool = ((CreditDao) owner).statementPool;

                SqlStatement statement = ((StatementPool) pool).acquire();

                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(value, 1);
                }
                try {
                    ((Dispatcher) ((CreditDao) owner).database).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((Dispatcher) ((CreditDao) owner).database).setTransactionSuccessful();
                    } finally {
                        ((Dispatcher) ((CreditDao) owner).database).endTransaction();
                    }
                } finally {
                    ((StatementPool) pool).release(statement);
                }
                return unit;
            }
            case 10: {
                Object pool = ((CustomTabsHelper) owner).remoteSource;

                SqlStatement statement = ((StatementPool) pool).acquire();
                String value = (String) argument;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(value, 1);
                }
                try {
                    ((Dispatcher) ((CustomTabsHelper) owner).dataSource).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((Dispatcher) ((CustomTabsHelper) owner).dataSource).setTransactionSuccessful();
                    } finally {
                        ((Dispatcher) ((CustomTabsHelper) owner).dataSource).endTransaction();
                    }
                } finally {
                    ((StatementPool) pool).release(statement);
                }
                return unit;
            }
            // Kind 12 stores the CacheEntry argument through the owner's settings adapter inside a
            // transaction on its dataSource.
            default:
                ((Dispatcher) ((CustomTabsHelper) owner).dataSource).beginTransaction();
                try {
                    ((EntityAdapter) ((CustomTabsHelper) owner).settings).insert((CacheEntry) argument);
                    ((Dispatcher) ((CustomTabsHelper) owner).dataSource).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) ((CustomTabsHelper) owner).dataSource).endTransaction();
                }
                return unit;
        }
    }
}
