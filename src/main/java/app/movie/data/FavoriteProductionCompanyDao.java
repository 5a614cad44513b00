/*
 * Batch-loads favorite production company rows into a caller's LongSparseArray keyed by company
 * id. Index 1 builds the cache callback with code 4 and two DeleteQueryBinder adapters. Any other
 * index uses code 18 and the movie-detail production company mutation adapters, kinds 0 and 1. db
 * and database always hold the same Dispatcher.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.RoomSQLiteQuery;
import android.database.Cursor;
import query.QueryFactory;
import app.movie.entity.FavoriteProductionCompanyEntity;
import binding.ArgBinder;
import callbacks.CacheCallback;
import callbacks.DeleteQueryBinder;
import java.util.TreeMap;
import relations.RelationUtil;
import statements.StatementAdapter;
import collection.LongSparseArray;

public final class FavoriteProductionCompanyDao implements RelationLoader {
    public final Dispatcher database;
    public final CacheCallback cache;
    public final StatementAdapter insertAdapter;
    public final StatementAdapter deleteAdapter;
    // database under the name the movie detail's company list reads.
    public final Dispatcher db;

    /**
     * Both branches assign all four final fields, as Java requires for finals that are set in a
     * constructor.
     */
    public FavoriteProductionCompanyDao(Dispatcher dispatcher, int index) {
        super();
        this.db = dispatcher;
        if (index != 1) {
            this.database = dispatcher;
            this.cache = new CacheCallback(this, dispatcher, 18);
            this.insertAdapter = new MovieDetailProductionCompanyMutationAdapter(dispatcher, 0);
            this.deleteAdapter = new MovieDetailProductionCompanyMutationAdapter(dispatcher, 1);
        }
        else {
            this.database = dispatcher;
            this.cache = new CacheCallback(this, dispatcher, 4);
            this.insertAdapter = new DeleteQueryBinder(dispatcher, 0);
            this.deleteAdapter = new DeleteQueryBinder(dispatcher, 1);
        }
    }

    /**
     * Keys are company ids: matched keys get a FavoriteProductionCompanyEntity, unmatched keys
     * keep their value, and empty input returns at once.
     */
    public final void loadFavoritesByIds(LongSparseArray longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Above 999 keys the work goes to the recursive fetcher with kind 3; for example, 1000
        // keys take that path.
        if (longSparseArray.size() > 999) {
            // Too many keys for one statement; let the recursive fetcher split them.
            RelationUtil.recursiveFetch(longSparseArray, false, new RelationFetchFunction(this, 3));
        } else {
            StringBuilder sb = new StringBuilder("SELECT `production_company_id`,`date_added` FROM `favorite_production_company` WHERE `production_company_id` IN (");
            int size = ArgBinder.appendPlaceholders(longSparseArray, sb, ")");
            String string = sb.toString();
            TreeMap map = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery roomSQLiteQueryB = QueryFactory.create(string, size);
            int argIndex = 1;
            for (int i = 0; i < longSparseArray.size(); i++) {
                // Each call returns the next placeholder position, counting up from 1.
                argIndex = ArgBinder.bindArg(longSparseArray, i, roomSQLiteQueryB, argIndex, argIndex, 1);
            }
            Cursor cursorQuery = com.bumptech.glide.d_2.O(this.database, roomSQLiteQueryB, false);
            try {
                int columnIndex = com.bumptech.glide.c_2.C(cursorQuery, "production_company_id");
                // -1 means the column is absent, so no entry is changed.
                if (columnIndex != -1) {
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndex);
                        if (longSparseArray.containsKey(j)) {
                            // Columns 0 and 1 are production_company_id and date_added, in the
                            // SELECT's order.
                            FavoriteProductionCompanyEntity favoriteProductionCompanyEntity = new FavoriteProductionCompanyEntity(cursorQuery.getInt(0), cursorQuery.getLong(1));
                            longSparseArray.put(j, favoriteProductionCompanyEntity);
                        }
                    }
                }
            } finally {
                cursorQuery.close();
            }
        }
    }
}
