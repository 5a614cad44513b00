/*
 * Fills caller-supplied maps keyed by movie id with rows from the category_movie, favorite_movie
 * and movie_rate tables. Each load builds an IN query with one placeholder per map key, binds the
 * keys in index order, then walks the cursor and closes it in a finally block. A map with more
 * than 999 entries is not queried directly: it goes to Batches.runInBatches with a
 * MovieCacheConsumer whose mode sends each batch back into the same load method. The Dispatcher
 * constructor also builds the adapters used for writes.
 */
package app.movie.data;

import android.database.Cursor;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.batch.Batches;
import app.collection.LongMap;
import app.dao.DaoCallback;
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

public final class MovieCardLoader implements RelationLoader {
    /**
     * Each load method casts this field to Dispatcher before running its query.
     */
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;
    public final Object upsertAdapter;
    // The movie card with date binding (MultiTypeAdapter): the card, date, poster and title views.
    public Object card, date, poster, title;

    /**
     * The layout view is kept in database, and each of the four other views is stored in two
     * fields, once in an adapter-named field and once in card, date, poster or title.
     */
    public MovieCardLoader(ConstraintLayout layoutView, CardView cardView, TextView titleView, AppCompatImageView imageView, TextView rateView) {
        this.database = layoutView;
        this.insertAdapter = cardView;
        this.deleteAdapter = titleView;
        this.updateAdapter = imageView;
        this.upsertAdapter = rateView;
        this.card = cardView;
        this.date = titleView;
        this.poster = imageView;
        this.title = rateView;
    }

    /**
     * Appends one CategoryMovieEntity per matching row to the ArrayList stored under that row's
     * movie_id, so several rows for one movie all land in the same list. Keys whose value is
     * missing or null are skipped. An empty map returns at once with no query.
     */
    public final void loadCategories(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        // Too many keys for one query: split into batches.
        if (relationMap.size() > 999) {
            // Mode 1 makes MovieCacheConsumer call loadCategories for each batch; a map of 1000
            // entries takes this path, while one of 999 entries runs as a single query.
            Batches.runInBatches(relationMap, true, new MovieCacheConsumer(this, 1));
            return;
        }
        StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        int count = QueryBuilder.appendPlaceholders(relationMap, builder, ")");
        String sql = builder.toString();
        TreeMap pool = SqlQuery.queryPool;
        SqlQuery query = Queries.acquireQuery(sql, count);
        // Placeholders are numbered from 1, and each bindKey call returns the index the next key
        // uses, so keys are bound in map index order.
        int bindIndex = 1;
        for (int i = 0; i < relationMap.size(); i++) {
            bindIndex = QueryBuilder.bindKey(relationMap, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, query, false);
        try {
            int movieIdIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            // If the lookup yields -1, the method returns without reading any row, and the finally
            // block still closes the cursor.
            if (movieIdIndex == -1) return;
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) relationMap.get(cursor.getLong(movieIdIndex), null);
                if (list != null) {
                    long cmId = cursor.getLong(0);
                    long categoryId = cursor.getLong(1);
                    // The entity's movie id is read from select column 2 as an int, while the map
                    // lookup reads the looked-up column as a long.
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
     * Replaces the value under each key that has a favorite_movie row with a FavoriteMovieEntity;
     * keys without a row keep whatever value the caller put there. Mode 2 routes oversized maps
     * back here.
     */
    public final void loadFavorites(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        if (relationMap.size() > 999) {
            Batches.runInBatches(relationMap, false, new MovieCacheConsumer(this, 2));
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
        Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, query, false);
        try {
            int movieIdIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (movieIdIndex == -1) return;
            while (cursor.moveToNext()) {
                long key = cursor.getLong(movieIdIndex);
                if (relationMap.containsKey(key)) {
                    int movieId = cursor.getInt(0);
                    long dateAdded = cursor.getLong(1);
                    // If several rows share a movie_id, the last one read wins, because put
                    // overwrites the earlier entity.
                    relationMap.put(key, new FavoriteMovieEntity(movieId, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same flow as loadFavorites over movie_rate, storing a MovieRateEntity with movie id, rate
     * and date added; mode 0 routes batches back here.
     */
    public final void loadRates(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        if (relationMap.size() > 999) {
            Batches.runInBatches(relationMap, false, new MovieCacheConsumer(this, 0));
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
        Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, query, false);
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

    /**
     * deleteAdapter gets the production_company_movie DELETE statement (mode 0), and updateAdapter
     * gets its UPDATE statement (mode 1).
     */
    public MovieCardLoader(Dispatcher database) {
        this.database = database;
        this.insertAdapter = new MovieEntityAdapter(database, 8);
        this.deleteAdapter = new ProductionCompanyMovieAdapter(database, 0);
        this.updateAdapter = new ProductionCompanyMovieAdapter(database, 1);
        this.upsertAdapter = new DaoCallback(this, database, 14);
    }
}
