/*
 * Loads the related rows of movie details in batches into a LongMap keyed by movie id, and holds
 * the adapters that insert and update a detail. The caller must first put every wanted movie id
 * into the map. The list loaders append to the ArrayList already stored under each key, while
 * loadTranslations replaces the value with one MovieTranslation. Each loader builds an IN (...)
 * query with one placeholder per key, binds the keys, walks the cursor and closes it in finally.
 * Maps with more than 999 keys go to RelationUtil.fetchInChunks, whose RelationLoadAction index
 * picks the loader to run on each chunk.
 */
package app.movie.data;

import android.database.Cursor;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.nd;

import adapter.InsertionAdapter;
import collection.LongMap;
import app.db.Dispatcher;
import db.SqlQuery;
import app.movie.entity.GenreEntity;
import app.movie.entity.MovieDetailEntity;
import app.movie.entity.MovieTranslation;
import app.movie.entity.ProductionCompany;
import app.movie.entity.ReleaseDateRecord;
import app.movie.entity.VideoEntity;
import app.movie.data2.Image;
import query.QueryFactory;
import rel.RelationUtil;
import sql.QueryArgs;
import transaction.RoomTransactions;
import util.TempCache;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MovieDetailLoader implements RelationLoader {
    public final Dispatcher database;
    public final InsertionAdapter insertAdapter;
    public final MovieDetailUpdateAdapter loader;
    // insertAdapter under the names the DAO tasks use for one row and for an array of rows.
    public final InsertionAdapter insertionAdapter;
    public final InsertionAdapter bulkInsertionAdapter;
    public final TempCache tempCache = new TempCache(21);

    public MovieDetailLoader(Dispatcher database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 13);
        this.insertionAdapter = this.insertAdapter;
        this.bulkInsertionAdapter = this.insertAdapter;
        // Kind 0 of MovieDetailUpdateAdapter is kept as loader; a kind 1 adapter is also built but
        // is not stored in any field.
        this.loader = new MovieDetailUpdateAdapter(this, database, 0);
        new MovieDetailUpdateAdapter(this, database, 1);
    }

    public final void loadGenres(LongMap lookup) {
        // An empty map returns before any query, so no IN () clause with no placeholders is ever
        // built.
        if (lookup.isEmpty()) return;
        // Above 999 keys the work is handed off in chunks, so no single query binds more than 999
        // parameters; RelationLoadAction index 5 leads back to this genre loader.
        if (lookup.size() > 999) {
            RelationUtil.fetchInChunks(lookup, true, new RelationLoadAction(this, 5));
            return;
        }
        StringBuilder b = nd.p("SELECT `genre`.`g_id` AS `g_id`,`genre`.`name` AS `name`,`genre`.`is_movie` AS `is_movie`,_junction.`movie_id` FROM `movie_detail_genre` AS _junction INNER JOIN `genre` ON (_junction.`genre_id` = `genre`.`g_id`) WHERE _junction.`movie_id` IN (");
        // Adds one ? per key plus the closing parenthesis, and returns the placeholder count n
        // that the pooled query is acquired with.
        int n = QueryArgs.appendPlaceholders(lookup, b, ")");
        String sql = b.toString();
        TreeMap pool = SqlQuery.pool;
        SqlQuery query = QueryFactory.acquire(sql, n);
        // k is the next argument index, starting at 1 as SQLite arguments do; bindKey binds the
        // key at position i and returns the index that follows.
        int k = 1;
        for (int i = 0; i < lookup.size(); i++) {
            k = QueryArgs.bindKey(lookup, i, query, k, k, 1);
        }
        Cursor cursor = d_2.O(this.database, query, false);
        try {
            while (cursor.moveToNext()) {
                // The movie id is the fourth selected column (index 3), the junction's movie_id,
                // which is read by position because it has no alias.
                long movieId = cursor.getLong(3);
                // Only movies whose map entry already holds a list collect results; rows for a key
                // that is missing or whose value is null are dropped.
                ArrayList<GenreEntity> cachedValues = (ArrayList<GenreEntity>) lookup.get(movieId, null);
                if (cachedValues != null) {
                    // Column 2 is stored as an integer and becomes true when it is non-zero.
                    cachedValues.add(new GenreEntity(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getInt(2) != 0));
                }
            }
        } finally {
            cursor.close();
        }
    }
    public final void loadImages(LongMap lookup) {
        if (lookup.isEmpty()) return;
        if (lookup.size() > 999) {
            RelationUtil.fetchInChunks(lookup, true, new RelationLoadAction(this, 1));
            return;
        }
        StringBuilder b = nd.p("SELECT `file_path`,`movie_id` FROM `movie_detail_image` WHERE `movie_id` IN (");
        int n = QueryArgs.appendPlaceholders(lookup, b, ")");
        String sql = b.toString();
        TreeMap pool = SqlQuery.pool;
        SqlQuery query = QueryFactory.acquire(sql, n);
        int k = 1;
        for (int i = 0; i < lookup.size(); i++) {
            k = QueryArgs.bindKey(lookup, i, query, k, k, 1);
        }
        Cursor cursor = d_2.O(this.database, query, false);
        try {
            // The movie_id column is looked up by name; when it cannot be found (-1), nothing is
            // loaded, and the finally block still closes the cursor.
            int movieIdColumn = c_2.C(cursor, "movie_id");
            if (movieIdColumn == -1) return;
            while (cursor.moveToNext()) {
                ArrayList<Image> cachedValues = (ArrayList<Image>) lookup.get(cursor.getLong(movieIdColumn), null);
                if (cachedValues != null) {
                    // Only the file path (column 0) is kept for each image, so the image order
                    // follows the cursor.
                    cachedValues.add(new Image(cursor.isNull(0) ? null : cursor.getString(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void loadReleaseDates(LongMap lookup) {
        if (lookup.isEmpty()) return;
        if (lookup.size() > 999) {
            RelationUtil.fetchInChunks(lookup, true, new RelationLoadAction(this, 2));
            return;
        }
        StringBuilder b = nd.p("SELECT `mrd_id`,`movie_id`,`locale`,`certification`,`release_date`,`type`,`note` FROM `movie_release_date` WHERE `movie_id` IN (");
        int n = QueryArgs.appendPlaceholders(lookup, b, ")");
        String sql = b.toString();
        TreeMap pool = SqlQuery.pool;
        SqlQuery query = QueryFactory.acquire(sql, n);
        int k = 1;
        for (int i = 0; i < lookup.size(); i++) {
            k = QueryArgs.bindKey(lookup, i, query, k, k, 1);
        }
        Cursor cursor = d_2.O(this.database, query, false);
        try {
            int movieIdColumn = c_2.C(cursor, "movie_id");
            if (movieIdColumn == -1) return;
            while (cursor.moveToNext()) {
                ArrayList<ReleaseDateRecord> cachedValues = (ArrayList<ReleaseDateRecord>) lookup.get(cursor.getLong(movieIdColumn), null);
                if (cachedValues != null) {
                    // The arguments follow the SELECT order: id, movie id read as an int, locale,
                    // certification, the release date as a long, type and note, with nullable text
                    // columns mapped to null.
                    cachedValues.add(new ReleaseDateRecord(cursor.getLong(0), cursor.getInt(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.getLong(4), cursor.getInt(5), cursor.isNull(6) ? null : cursor.getString(6)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void loadTranslations(LongMap lookup) {
        if (lookup.isEmpty()) return;
        if (lookup.size() > 999) {
            // Unlike the list loaders, this one passes false to fetchInChunks, since each map
            // value here is a single translation and not a list.
            RelationUtil.fetchInChunks(lookup, false, new RelationLoadAction(this, 3));
            return;
        }
        StringBuilder b = nd.p("SELECT `movie_id`,`iso_3166_1`,`title`,`tagline`,`overview`,`homepage` FROM `movie_translation` WHERE `movie_id` IN (");
        int n = QueryArgs.appendPlaceholders(lookup, b, ")");
        String sql = b.toString();
        TreeMap pool = SqlQuery.pool;
        SqlQuery query = QueryFactory.acquire(sql, n);
        int k = 1;
        for (int i = 0; i < lookup.size(); i++) {
            k = QueryArgs.bindKey(lookup, i, query, k, k, 1);
        }
        Cursor cursor = d_2.O(this.database, query, false);
        try {
            int movieIdColumn = c_2.C(cursor, "movie_id");
            if (movieIdColumn == -1) return;
            while (cursor.moveToNext()) {
                long movieId = cursor.getLong(movieIdColumn);
                // containsKey rather than a list check, because the value starts out empty; when a
                // movie has several translation rows, each put overwrites the last, so the last
                // row wins.
                if (lookup.containsKey(movieId)) {
                    lookup.put(movieId, new MovieTranslation(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void loadProductionCompanies(LongMap lookup) {
        if (lookup.isEmpty()) return;
        if (lookup.size() > 999) {
            RelationUtil.fetchInChunks(lookup, true, new RelationLoadAction(this, 0));
            return;
        }
        // Same junction pattern as loadGenres, with the junction's movie_id as column 3.
        StringBuilder b = nd.p("SELECT `production_company`.`pc_id` AS `pc_id`,`production_company`.`name` AS `name`,`production_company`.`logo_path` AS `logo_path`,_junction.`movie_id` FROM `movie_detail_production_company` AS _junction INNER JOIN `production_company` ON (_junction.`production_company_id` = `production_company`.`pc_id`) WHERE _junction.`movie_id` IN (");
        int n = QueryArgs.appendPlaceholders(lookup, b, ")");
        String sql = b.toString();
        TreeMap pool = SqlQuery.pool;
        SqlQuery query = QueryFactory.acquire(sql, n);
        int k = 1;
        for (int i = 0; i < lookup.size(); i++) {
            k = QueryArgs.bindKey(lookup, i, query, k, k, 1);
        }
        Cursor cursor = d_2.O(this.database, query, false);
        try {
            while (cursor.moveToNext()) {
                long movieId = cursor.getLong(3);
                ArrayList<ProductionCompany> cachedValues = (ArrayList<ProductionCompany>) lookup.get(movieId, null);
                if (cachedValues != null) {
                    cachedValues.add(new ProductionCompany(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final void loadVideos(LongMap lookup) {
        if (lookup.isEmpty()) return;
        if (lookup.size() > 999) {
            RelationUtil.fetchInChunks(lookup, true, new RelationLoadAction(this, 4));
            return;
        }
        StringBuilder b = nd.p("SELECT `video`.`v_id` AS `v_id`,`video`.`name` AS `name`,`video`.`key` AS `key`,`video`.`site` AS `site`,`video`.`language` AS `language`,_junction.`movie_id` FROM `movie_detail_video` AS _junction INNER JOIN `video` ON (_junction.`video_id` = `video`.`v_id`) WHERE _junction.`movie_id` IN (");
        int n = QueryArgs.appendPlaceholders(lookup, b, ")");
        String sql = b.toString();
        TreeMap pool = SqlQuery.pool;
        SqlQuery query = QueryFactory.acquire(sql, n);
        int k = 1;
        for (int i = 0; i < lookup.size(); i++) {
            k = QueryArgs.bindKey(lookup, i, query, k, k, 1);
        }
        Cursor cursor = d_2.O(this.database, query, false);
        try {
            while (cursor.moveToNext()) {
                // Here the movie id is the sixth column (index 5), because the video table
                // contributes five columns.
                long movieId = cursor.getLong(5);
                ArrayList<VideoEntity> cachedValues = (ArrayList<VideoEntity>) lookup.get(movieId, null);
                if (cachedValues != null) {
                    // VideoEntity takes the id last, so column 0 is passed after name, key, site
                    // and language.
                    cachedValues.add(new VideoEntity(cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.getLong(0)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final Object performInTransaction(MovieDetailEntity movie, kotlin.coroutines.Continuation continuation) {
        // MovieDetailSaveCallable kind 0 does the writing for this movie; withTransaction runs it
        // in one transaction under the given continuation.
        MovieDetailSaveCallable callable = new MovieDetailSaveCallable(this, movie, 0);
        return RoomTransactions.withTransaction(this.database, callable, continuation);
    }
}
