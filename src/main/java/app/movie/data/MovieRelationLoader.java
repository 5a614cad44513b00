/*
 * Loads category, favorite and rate rows for a map of movie ids, and holds the mutators that
 * RelationTransactionTask runs inside a transaction. The three loads share one pattern. An empty
 * map returns at once. A map with more than 999 entries is handed to Batches.runInBatches with a
 * HandlerActionFunction whose mode selects the load. Otherwise one IN query is built, its keys are
 * bound in index order, and the cursor is read and then closed in finally. Category rows are
 * appended to lists, while favorite and rate rows replace map values.
 */
package app.movie.data;

import android.database.Cursor;

import app.batch.Batches;
import app.collection.LongMap;
import app.dao.DaoStatement;
import app.db.Dispatcher;
import app.db.SqlQuery;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import app.query.QueryBuilder;
import app.sql.Queries;

import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MovieRelationLoader implements RelationLoader {
    public final Dispatcher database;
    public final DaoStatement categoryLoader;
    public final CategoryMovieMutator favoriteLoader;
    public final CategoryMovieMutator rateLoader;
    /** Adds a movie to a list (a movie already in that list is kept). */
    public final database.Inserter insertionAdapter;

    public MovieRelationLoader(Dispatcher database) {
        this.database = database;
        this.categoryLoader = new DaoStatement(this, database, 8);
        // RelationTransactionTask applies favoriteLoader for its mode 0 and rateLoader for any
        // other mode, each over a whole CategoryMovieEntity array.
        this.favoriteLoader = new CategoryMovieMutator(database, 0);
        this.rateLoader = new CategoryMovieMutator(database, 1);
        // Passes the table name and the string IGNORE to TableStatementAdapter through an empty
        // anonymous subclass.
        this.insertionAdapter = new dao.TableStatementAdapter(database, "category_movie", "IGNORE") {
        };
    }

    /**
     * Each matching row adds a CategoryMovieEntity to the ArrayList under its movie_id, and
     * repeated rows for one movie all accumulate there. A missing or null value skips the row.
     */
    public final void loadCategories(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        // Too many keys for one query: split into batches.
        if (relationMap.size() > 999) {
            // Mode 2 selects categories here; the boolean is true only for this load and false for
            // favorites and rates.
            Batches.runInBatches(relationMap, true, new HandlerActionFunction(this, 2));
            return;
        }
        StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        int count = QueryBuilder.appendPlaceholders(relationMap, builder, ")");
        String sql = builder.toString();
        TreeMap pool = SqlQuery.queryPool;
        SqlQuery query = Queries.acquireQuery(sql, count);
        // bindIndex starts at 1, and each call returns the index for the next key, so the
        // placeholders appended above are filled one per key.
        int bindIndex = 1;
        for (int i = 0; i < relationMap.size(); i++) {
            bindIndex = QueryBuilder.bindKey(relationMap, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O(database, query, false);
        try {
            int movieIdIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            // A -1 result ends the load before any row is read, and finally still closes the
            // cursor.
            if (movieIdIndex == -1) return;
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) relationMap.get(cursor.getLong(movieIdIndex), null);
                if (list != null) {
                    long cmId = cursor.getLong(0);
                    long categoryId = cursor.getLong(1);
                    int movieId = cursor.getInt(2);
                    long dateAdded = cursor.getLong(3);
                    list.add(new CategoryMovieEntity(movieId, cmId, categoryId, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores a FavoriteMovieEntity, built from select columns 0 and 1, under each key found in
     * favorite_movie. Keys with no row keep their existing value, and for repeated movie ids the
     * last row read wins.
     */
    public final void loadFavorites(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        if (relationMap.size() > 999) {
            Batches.runInBatches(relationMap, false, new HandlerActionFunction(this, 1));
            return;
        }
        StringBuilder builder = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
        int count = QueryBuilder.appendPlaceholders(relationMap, builder, ")");
        String sql = builder.toString();
        TreeMap pool = SqlQuery.queryPool;
        SqlQuery query = Queries.acquireQuery(sql, count);
        int bindIndex = 1;
        for (int i = 0; i < relationMap.size(); i++) {
            bindIndex = QueryBuilder.bindKey(relationMap, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O(database, query, false);
        try {
            int movieIdIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (movieIdIndex == -1) return;
            while (cursor.moveToNext()) {
                long key = cursor.getLong(movieIdIndex);
                if (relationMap.containsKey(key)) {
                    int movieId = cursor.getInt(0);
                    long dateAdded = cursor.getLong(1);
                    relationMap.put(key, new FavoriteMovieEntity(movieId, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Mirrors loadFavorites over movie_rate, reading the rate from column 1 and date added from
     * column 2; batching uses mode 0.
     */
    public final void loadRates(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        if (relationMap.size() > 999) {
            Batches.runInBatches(relationMap, false, new HandlerActionFunction(this, 0));
            return;
        }
        StringBuilder builder = nd.p("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
        int count = QueryBuilder.appendPlaceholders(relationMap, builder, ")");
        String sql = builder.toString();
        TreeMap pool = SqlQuery.queryPool;
        SqlQuery query = Queries.acquireQuery(sql, count);
        int bindIndex = 1;
        for (int i = 0; i < relationMap.size(); i++) {
            bindIndex = QueryBuilder.bindKey(relationMap, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O(database, query, false);
        try {
            int movieIdIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (movieIdIndex == -1) return;
            while (cursor.moveToNext()) {
                long key = cursor.getLong(movieIdIndex);
                if (relationMap.containsKey(key)) {
                    int movieId = cursor.getInt(0);
                    int rate = cursor.getInt(1);
                    long dateAdded = cursor.getLong(2);
                    relationMap.put(key, new MovieRateEntity(movieId, rate, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
