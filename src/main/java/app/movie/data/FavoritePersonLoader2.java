/*
 * Reads favorite_person rows for a batch of person ids and saves a favourite through a
 * transaction. loadFavoritePersons takes a LongSparseMap whose keys are the wanted ids and
 * replaces the value of each key that has a row with a FavoritePersonEntity; keys with no row keep
 * their old value. Maps of more than 999 keys go to RelationFetcher.fetchInChunks with a
 * FavoriteLoaderCallback of kind 0, which calls back into the same loader.
 */
package app.movie.data;

import android.database.Cursor;

import app.analytics.QueryFactory;
import app.collection.LongSparseMap;
import kotlin.coroutines.Continuation;
import app.database.Dispatcher;
import app.database.PooledQuery;
import app.movie.entity.FavoritePersonEntity;
import app.relation.RelationFetcher;
import app.sql.PlaceholderBinder;
import app.tasks2.DispatchTask;
import app.transaction.TransactionRunner;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.nd;

import java.util.TreeMap;

public final class FavoritePersonLoader2 implements RelationLoader, FavoriteLoaderCallback.PersonFavorites {
    public Object database;
    public Object personResults;
    public Object personCache;
    public Object personRequest;
    // personResults and personCache under the names the DAO tasks use.
    public Object insertionAdapter;
    public Object bulkInsertionAdapter;

    public FavoritePersonLoader2() {
    }

    /**
     * The favorite_person DAO over the database: personResults adds one favourite (a person
     * already there is kept), personCache puts rows back as they were (an undo keeps the original
     * date), personRequest deletes by person_id.
     */
    public FavoritePersonLoader2(Dispatcher database) {
        this.database = database;
        this.personResults = new dao.TableStatementAdapter(database, "favorite_person", "IGNORE") {
        };
        this.personCache = new dao.TableStatementAdapter(database, "favorite_person", "REPLACE") {
        };
        this.personRequest = new dao.TableStatementAdapter(database, "favorite_person", "DELETE") {
        };
        // The alias fields hold the same adapter objects, so both names reach one statement.
        this.insertionAdapter = this.personResults;
        this.bulkInsertionAdapter = this.personCache;
    }

    public final void loadFavoritePersons(LongSparseMap relationMap) {
        // An empty map returns at once without a query.
        if (!relationMap.isEmpty()) {
            // 999 is SQLite's long-standing default limit on bound parameters, so larger maps are
            // split rather than bound in one statement.
            if (relationMap.size() > 999) {
                RelationFetcher.fetchInChunks(relationMap, false, new FavoriteLoaderCallback(this, 0));
                return;
            }
            StringBuilder builder = nd.p("SELECT `person_id`,`date_added` FROM `favorite_person` WHERE `person_id` IN (");
            // The returned count sizes the pooled query acquired next.
            int argCount = PlaceholderBinder.appendPlaceholders(relationMap, builder, ")");
            String sql = builder.toString();
            TreeMap treeMap = PooledQuery.QUERY_POOL;
            PooledQuery statement = QueryFactory.acquire(sql, argCount);
            // SQL parameters are numbered from 1; each bindKeyAt result becomes the index used for
            // the next key.
            int argIndex = 1;
            for (int index = 0; index < relationMap.size(); index++) {
                argIndex = PlaceholderBinder.bindKeyAt(relationMap, index, statement, argIndex, argIndex, 1);
            }
            Cursor cursor = d_2.O((Dispatcher) this.database, statement, false);
            try {
                int columnIndex = c_2.C(cursor, "person_id");
                // A column index of -1 skips the loop, leaving every value as it was.
                if (columnIndex != -1) {
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(columnIndex);
                        if (relationMap.containsKey(key)) {
                            // Columns are read by position in SELECT order: 0 is person_id and 1
                            // is date_added.
                            FavoritePersonEntity favoritePersonEntity = new FavoritePersonEntity(cursor.getInt(0), cursor.getLong(1));
                            relationMap.put(key, favoritePersonEntity);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    public final Object saveFavoritePerson(Object obj, Continuation continuation) {
        // A non-FavoritePersonEntity argument throws ClassCastException before the transaction
        // starts; the value from TransactionRunner.execute is returned unchanged.
        return TransactionRunner.execute((Dispatcher) this.database, new DispatchTask(this, (FavoritePersonEntity) obj, 15), continuation);
    }
}
