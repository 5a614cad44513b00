/*
 * Loads related rows for a set of movie ids held as keys of a LongMap and fills that map in place.
 * It also carries five loosely typed fields that serve either as a movie_upcoming DAO or as the
 * inputs of a network request. Each load method returns at once on an empty map and hands maps of
 * more than 999 keys to BatchFetcher with a RelationLoaderAction naming itself. Otherwise it
 * builds one IN query with a placeholder per key, binds the keys and walks the cursor. Category
 * links are appended to the ArrayList stored under each key, while favorite and rate rows replace
 * the key's value.
 */
package app.movie.data;

import android.accounts.Account;
import android.database.Cursor;

import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;

import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;

public final class RelationLoaderImpl implements RelationLoader {
    /**
     * These are declared as Object because the constructor used decides what each field holds;
     * buildRequest casts them to an Account, Callbacks, two Strings and an auth.Callback.
     */
    public Object database;
    public Object callbacks;
    public Object accessToken;
    public Object refreshToken;
    public Object callback;

    /**
     * This constructor leaves all five fields null, so they must be assigned before buildRequest
     * or the load methods use them.
     */
    public RelationLoaderImpl() {
    }

    /**
     * The movie_upcoming DAO over the database: callbacks stores rows, accessToken and
     * refreshToken delete or rewrite them by mu_id, and callback clears one label before a fresh
     * first page is stored. (The other use of these fields is buildRequest's.)
     */
    public RelationLoaderImpl(app.db.Dispatcher database) {
        this.database = database;
        this.callbacks = new EntityInsertAdapter(database, 0);
        this.accessToken = new MovieUpcomingUpdateAdapter(database, 0);
        this.refreshToken = new MovieUpcomingUpdateAdapter(database, 1);
        this.callback = new dao.FixedStatement(database, "DELETE FROM movie_upcoming WHERE label = ?") {
        };
    }

    public final void loadCategoryMovies(app.collection.LongMap movieMap) {
        if (movieMap.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches
        if (movieMap.size() > 999) {
            // 999 is the long-standing SQLite limit on bound parameters per statement, and each
            // key takes one placeholder.
            batch.BatchFetcher.fetch(movieMap, true, new RelationLoaderAction(this, 0));
            return;
        }
        StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        // The return value is the number of placeholders written, and it sizes the argument slots
        // of the pooled query.
        int count = sqlutil.Placeholders.appendPlaceholders(movieMap, builder, ")");
        String sql = builder.toString();
        TreeMap map = storage.SqlQuery.POOL;
        storage.SqlQuery query = querypool.QueryPool.acquire(sql, count);
        int bindIndex = 1;
        for (int index = 0; index < movieMap.size(); index++) {
            // Keys are bound in map index order starting at position 1, and each call's return
            // value becomes the next position used.
            bindIndex = sqlutil.Placeholders.bindKey(movieMap, index, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O((storage.Dispatcher) database, query, false);
        try {
            // A missing movie_id column yields -1 and an early return, and the finally block still
            // closes the cursor.
            int movieIdColumn = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (movieIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose movie_id is not a key of the map get null here and are skipped.
                ArrayList list = (ArrayList) movieMap.get(cursor.getLong(movieIdColumn), null);
                if (list != null) {
                    long cmId = cursor.getLong(0);
                    long categoryId = cursor.getLong(1);
                    // The movie id is read as an int from column 2, while the map lookup uses the
                    // long read through the looked-up column index.
                    int movieId = cursor.getInt(2);
                    long dateAdded = cursor.getLong(3);
                    list.add(new CategoryMovieEntity(movieId, cmId, categoryId, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void loadFavoriteMovies(app.collection.LongMap movieMap) {
        if (movieMap.isEmpty()) {
            return;
        }
        if (movieMap.size() > 999) {
            batch.BatchFetcher.fetch(movieMap, false, new RelationLoaderAction(this, 1));
            return;
        }
        StringBuilder builder = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
        int count = sqlutil.Placeholders.appendPlaceholders(movieMap, builder, ")");
        String sql = builder.toString();
        TreeMap map = storage.SqlQuery.POOL;
        storage.SqlQuery query = querypool.QueryPool.acquire(sql, count);
        int bindIndex = 1;
        for (int index = 0; index < movieMap.size(); index++) {
            bindIndex = sqlutil.Placeholders.bindKey(movieMap, index, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O((storage.Dispatcher) database, query, false);
        try {
            int movieIdColumn = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (movieIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Favorites keep one entity per key: put replaces whatever the map held, so if one
                // movie has two rows the later row wins.
                long key = cursor.getLong(movieIdColumn);
                if (movieMap.containsKey(key)) {
                    int movieId = cursor.getInt(0);
                    long dateAdded = cursor.getLong(1);
                    movieMap.put(key, new FavoriteMovieEntity(movieId, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void loadMovieRates(app.collection.LongMap movieMap) {
        if (movieMap.isEmpty()) {
            return;
        }
        if (movieMap.size() > 999) {
            batch.BatchFetcher.fetch(movieMap, false, new RelationLoaderAction(this, 2));
            return;
        }
        StringBuilder builder = nd.p("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
        int count = sqlutil.Placeholders.appendPlaceholders(movieMap, builder, ")");
        String sql = builder.toString();
        TreeMap map = storage.SqlQuery.POOL;
        storage.SqlQuery query = querypool.QueryPool.acquire(sql, count);
        int bindIndex = 1;
        for (int index = 0; index < movieMap.size(); index++) {
            bindIndex = sqlutil.Placeholders.bindKey(movieMap, index, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O((storage.Dispatcher) database, query, false);
        try {
            int movieIdColumn = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (movieIdColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long key = cursor.getLong(movieIdColumn);
                // Rates follow the same rule as favorites: a matching row replaces the key's value
                // with a MovieRateEntity of id, rate and date added.
                if (movieMap.containsKey(key)) {
                    int movieId = cursor.getInt(0);
                    int rate = cursor.getInt(1);
                    long dateAdded = cursor.getLong(2);
                    movieMap.put(key, new MovieRateEntity(movieId, rate, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final client.NetworkRequest buildRequest() {
        // The fields are read in declared order and each is cast, so they must hold these types
        // when this is called.
        return new client.NetworkRequest((Account) database, (collection.Callbacks) callbacks, (String) accessToken, (String) refreshToken, (auth.Callback) callback);
    }
}
