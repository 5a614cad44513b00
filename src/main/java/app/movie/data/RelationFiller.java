/*
 * Loads related rows for a batch of movie ids into a LongKeyMap that the caller prepared with one
 * key per movie. Each fill method builds a SELECT with a movie_id IN list, binds the map's keys,
 * and writes matches back into the map. Category rows are appended to the list stored at the key,
 * while a favorite or rate replaces the key's value. A map with more than 999 keys goes to
 * RelationBatcher.fetchInChunks with a HandlerDispatchFunction tagged 1 for categories, 2 for
 * favorites and 0 for rates. An empty map returns at once without a query.
 */
package app.movie.data;

import android.database.Cursor;

import db.Dispatcher;
import db.PooledQuery;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import pool.QueryFactory;
import relation.RelationBatcher;
import collection.LongKeyMap;
import sql.InClauseHelper;

import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;

public final class RelationFiller implements RelationLoader {
    /**
     * Read by every fill method as the Dispatcher to query. Only the one-argument constructor sets
     * it.
     */
    public Object database;
    public Object insertAdapter;
    public Object replaceAdapter;
    public Object deleteAdapter;
    public Object updateAdapter;

    public RelationFiller() {
    }

    /**
     * The movie_popular DAO over the database: insertAdapter stores rows, replaceAdapter and
     * deleteAdapter delete or rewrite them by mp_id, and updateAdapter clears one label before a
     * fresh first page is stored.
     */
    public RelationFiller(app.db.Dispatcher database) {
        this.database = database;
        this.insertAdapter = new dao.TableStatementAdapter(database, "movie_popular", "IGNORE") {
        };
        this.replaceAdapter = new MoviePopularEntityAdapter(database, 0);
        this.deleteAdapter = new MoviePopularEntityAdapter(database, 1);
        this.updateAdapter = new dao.FixedStatement(database, "DELETE FROM movie_popular WHERE label = ?") {
        };
    }

    /**
     * Each key must already hold an ArrayList. Rows whose movie_id has no list in the map are
     * skipped, and several rows for one movie all append to that movie's list.
     */
    public final void fillCategoryMovies(LongKeyMap relationMap) {
        if (relationMap.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks
        if (relationMap.size() > 999) {
            // Passes true here, while the favorite and rate methods pass false.
            RelationBatcher.fetchInChunks(relationMap, true, new HandlerDispatchFunction(this, 1));
        } else {
            StringBuilder sb = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
            // The count returned here is passed, with the finished SQL, to QueryFactory.acquire.
            int keysSize = InClauseHelper.appendPlaceholders(relationMap, sb, ")");
            String sql = sb.toString();
            TreeMap pool = PooledQuery.QUERY_POOL;
            PooledQuery acquire = QueryFactory.acquire(sql, keysSize);
            int firstBindIndex = 1;
            // Binding starts at 1, SQLite's first parameter index. Each bindKey call returns the
            // index used for the next key.
            for (int keyIndex = 0; keyIndex < relationMap.size(); keyIndex++) {
                firstBindIndex = InClauseHelper.bindKey(relationMap, keyIndex, acquire, firstBindIndex, firstBindIndex, 1);
            }
            Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, acquire, false);
            try {
                int matchIdx = com.bumptech.glide.c_2.C(cursor, "movie_id");
                // When the movie_id index is -1, the method returns with the map unchanged, and
                // the finally block still closes the cursor.
                if (matchIdx == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    long _tmpKey = cursor.getLong(matchIdx);
                    ArrayList<CategoryMovieEntity> _tmpRelation = (ArrayList<CategoryMovieEntity>) relationMap.get(_tmpKey, null);
                    if (_tmpRelation != null) {
                        // The other values are read by position in SELECT order: cm_id at 0,
                        // category_id at 1, movie_id at 2, and date_added at 3.
                        long _tmp_id = cursor.getLong(0);
                        long _tmpCategoryId = cursor.getLong(1);
                        int _tmpMovieId = cursor.getInt(2);
                        long _tmpDateAdded = cursor.getLong(3);
                        CategoryMovieEntity _item_2 = new CategoryMovieEntity(_tmpMovieId, _tmp_id, _tmpCategoryId, _tmpDateAdded);
                        _tmpRelation.add(_item_2);
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Replaces the value at each matching key with a FavoriteMovieEntity. A key with no row keeps
     * its prior value, so a key started at null stays null.
     */
    public final void fillFavoriteMovies(LongKeyMap relationMap) {
        if (relationMap.isEmpty()) {
            return;
        }
        if (relationMap.size() > 999) {
            RelationBatcher.fetchInChunks(relationMap, false, new HandlerDispatchFunction(this, 2));
        } else {
            StringBuilder sb = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
            int keysSize = InClauseHelper.appendPlaceholders(relationMap, sb, ")");
            String sql = sb.toString();
            TreeMap pool = PooledQuery.QUERY_POOL;
            PooledQuery acquire = QueryFactory.acquire(sql, keysSize);
            int firstBindIndex = 1;
            for (int keyIndex = 0; keyIndex < relationMap.size(); keyIndex++) {
                firstBindIndex = InClauseHelper.bindKey(relationMap, keyIndex, acquire, firstBindIndex, firstBindIndex, 1);
            }
            Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, acquire, false);
            try {
                int matchIdx = com.bumptech.glide.c_2.C(cursor, "movie_id");
                if (matchIdx == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    long _tmpKey = cursor.getLong(matchIdx);
                    // Only ids already in the map are written. If two rows share a movie_id, the
                    // later row's entity wins.
                    if (relationMap.containsKey(_tmpKey)) {
                        int _tmpMovieId = cursor.getInt(0);
                        long _tmpDateAdded = cursor.getLong(1);
                        FavoriteMovieEntity value = new FavoriteMovieEntity(_tmpMovieId, _tmpDateAdded);
                        relationMap.put(_tmpKey, value);
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Same pattern as fillFavoriteMovies over movie_rate. Column 0 is movie_id, column 1 is the
     * int rate, and column 2 is date_added.
     */
    public final void fillMovieRates(LongKeyMap relationMap) {
        if (relationMap.isEmpty()) {
            return;
        }
        if (relationMap.size() > 999) {
            RelationBatcher.fetchInChunks(relationMap, false, new HandlerDispatchFunction(this, 0));
        } else {
            StringBuilder sb = nd.p("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
            int keysSize = InClauseHelper.appendPlaceholders(relationMap, sb, ")");
            String sql = sb.toString();
            TreeMap pool = PooledQuery.QUERY_POOL;
            PooledQuery acquire = QueryFactory.acquire(sql, keysSize);
            int firstBindIndex = 1;
            for (int keyIndex = 0; keyIndex < relationMap.size(); keyIndex++) {
                firstBindIndex = InClauseHelper.bindKey(relationMap, keyIndex, acquire, firstBindIndex, firstBindIndex, 1);
            }
            Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, acquire, false);
            try {
                int matchIdx = com.bumptech.glide.c_2.C(cursor, "movie_id");
                if (matchIdx == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    long _tmpKey = cursor.getLong(matchIdx);
                    // A key with no movie_rate row keeps its previous value.
                    if (relationMap.containsKey(_tmpKey)) {
                        int _tmpMovieId = cursor.getInt(0);
                        int _tmpRate = cursor.getInt(1);
                        long _tmpDateAdded = cursor.getLong(2);
                        MovieRateEntity value = new MovieRateEntity(_tmpMovieId, _tmpRate, _tmpDateAdded);
                        relationMap.put(_tmpKey, value);
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
