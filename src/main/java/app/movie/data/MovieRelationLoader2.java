/*
 * Fills caller-supplied LongSparseMaps keyed by movie_id from three tables. category_movie rows
 * are appended to a list already stored under each key, while favorite_movie and movie_rate rows
 * replace the key's value with one entity. Each loader returns at once for an empty map and hands
 * maps over 999 keys to RelationFetcher.fetchInChunks, with a MovieLoaderCallback whose kind leads
 * back to the same loader. Otherwise it builds one IN query, binds every key, walks the cursor and
 * closes it in a finally block.
 */
package app.movie.data;

import android.database.Cursor;

import app.analytics.QueryFactory;
import app.collection.LongSparseMap;
import app.database.Dispatcher;
import app.database.PooledQuery;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import app.relation.RelationFetcher;
import app.sql.PlaceholderBinder;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MovieRelationLoader2 implements RelationLoader {
    public Object relationCache;
    public Object database;
    public Object favoriteCache;
    public Object categoryCache;
    public Object rateCache;

    public MovieRelationLoader2() {
    }

    /**
     * The movie_search DAO over the database: categoryCache stores rows, relationCache and
     * favoriteCache delete or rewrite them by ms_id, and rateCache clears one label before a fresh
     * first page is stored.
     */
    public MovieRelationLoader2(Dispatcher database) {
        this.database = database;
        this.categoryCache = new dao.TableStatementAdapter(database, "movie_search", "IGNORE") {
        };
        this.relationCache = new MovieSearchDeleteUpdateAdapter(database, 0);
        this.favoriteCache = new MovieSearchDeleteUpdateAdapter(database, 1);
        this.rateCache = new dao.FixedStatement(database, "DELETE FROM movie_search WHERE label = ?") {
        };
    }

    public final void loadCategoryMovies(LongSparseMap relationMap) {
        if (!relationMap.isEmpty()) {
            if (relationMap.size() > 999) {
                // The flag passed here is true, while the favourite and rate loaders pass false.
                RelationFetcher.fetchInChunks(relationMap, true, new MovieLoaderCallback(this, 0));
                return;
            }
            StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
            // The returned count sizes the pooled query acquired next.
            int argCount = PlaceholderBinder.appendPlaceholders(relationMap, builder, ")");
            String sql = builder.toString();
            TreeMap treeMap = PooledQuery.QUERY_POOL;
            PooledQuery statement = QueryFactory.acquire(sql, argCount);
            // Parameters start at 1; each bindKeyAt result is the index for the next key.
            int argIndex = 1;
            for (int index = 0; index < relationMap.size(); index++) {
                argIndex = PlaceholderBinder.bindKeyAt(relationMap, index, statement, argIndex, argIndex, 1);
            }
            Cursor cursor = d_2.O((Dispatcher) this.database, statement, false);
            try {
                int columnIndex = c_2.C(cursor, "movie_id");
                // If the movie_id column index is -1, no rows are read and the lists stay
                // unchanged.
                if (columnIndex != -1) {
                    while (cursor.moveToNext()) {
                        // A row whose movie_id has no list, or maps to null, is dropped. Several
                        // rows for one movie all land in the same list.
                        ArrayList arrayList = (ArrayList) relationMap.get(cursor.getLong(columnIndex), null);
                        if (arrayList != null) {
                            // Arguments are taken out of SELECT order: movie_id (column 2) first,
                            // then cm_id (0), category_id (1) and date_added (3).
                            arrayList.add(new CategoryMovieEntity(cursor.getInt(2), cursor.getLong(0), cursor.getLong(1), cursor.getLong(3)));
                        }
                    }
                }
            } finally {
                // Closed even when reading a row throws.
                cursor.close();
            }
        }
    }

    public final void loadFavoriteMovies(LongSparseMap relationMap) {
        if (!relationMap.isEmpty()) {
            if (relationMap.size() > 999) {
                // Kind 2 routes each chunk back to loadFavoriteMovies.
                RelationFetcher.fetchInChunks(relationMap, false, new MovieLoaderCallback(this, 2));
                return;
            }
            StringBuilder builder = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
            int argCount = PlaceholderBinder.appendPlaceholders(relationMap, builder, ")");
            String sql = builder.toString();
            TreeMap treeMap = PooledQuery.QUERY_POOL;
            PooledQuery statement = QueryFactory.acquire(sql, argCount);
            int argIndex = 1;
            for (int index = 0; index < relationMap.size(); index++) {
                argIndex = PlaceholderBinder.bindKeyAt(relationMap, index, statement, argIndex, argIndex, 1);
            }
            Cursor cursor = d_2.O((Dispatcher) this.database, statement, false);
            try {
                int columnIndex = c_2.C(cursor, "movie_id");
                if (columnIndex != -1) {
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(columnIndex);
                        // Only requested ids are written; if one id has several rows, the last one
                        // read wins.
                        if (relationMap.containsKey(key)) {
                            // Column 0 is movie_id and column 1 is date_added, as in the SELECT.
                            FavoriteMovieEntity favoriteMovieEntity = new FavoriteMovieEntity(cursor.getInt(0), cursor.getLong(1));
                            relationMap.put(key, favoriteMovieEntity);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    public final void loadMovieRates(LongSparseMap relationMap) {
        if (!relationMap.isEmpty()) {
            if (relationMap.size() > 999) {
                // Kind 1 routes each chunk back to loadMovieRates.
                RelationFetcher.fetchInChunks(relationMap, false, new MovieLoaderCallback(this, 1));
                return;
            }
            StringBuilder builder = nd.p("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
            int argCount = PlaceholderBinder.appendPlaceholders(relationMap, builder, ")");
            String sql = builder.toString();
            TreeMap treeMap = PooledQuery.QUERY_POOL;
            PooledQuery statement = QueryFactory.acquire(sql, argCount);
            int argIndex = 1;
            for (int index = 0; index < relationMap.size(); index++) {
                argIndex = PlaceholderBinder.bindKeyAt(relationMap, index, statement, argIndex, argIndex, 1);
            }
            Cursor cursor = d_2.O((Dispatcher) this.database, statement, false);
            try {
                int columnIndex = c_2.C(cursor, "movie_id");
                if (columnIndex != -1) {
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(columnIndex);
                        if (relationMap.containsKey(key)) {
                            // Positions follow the SELECT: movie_id (0) and rate (1) are read as
                            // ints, and date_added (2) as a long.
                            MovieRateEntity movieRateEntity = new MovieRateEntity(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2));
                            relationMap.put(key, movieRateEntity);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }
}
