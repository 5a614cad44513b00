/*
 * Serves two roles, chosen by constructor. Built from a Dispatcher, it loads category, favorite
 * and rate rows into movie-keyed maps and holds four movie_rate write adapters. Built from a
 * repository, a deriver and a DAO, its fields hold two schedulers and those arguments, which get
 * casts to ValueProvider and resolves into a ServiceRuntime. Large key maps are split through
 * Batches.runInBatches with MovieRelationConsumer, whose mode sends each batch back to the
 * matching load.
 */
package app.movie.data;

import android.database.Cursor;

import app.batch.Batches;
import app.collection.LongMap;
import app.db.Dispatcher;
import app.db.SqlQuery;
import app.derive.Deriver;
import app.factory.InstanceFactory;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import app.primary.PrimaryScheduler;
import app.provider.ValueProvider;
import app.query.QueryBuilder;
import app.runtime.ServiceRuntime;
import app.scheduling.Scheduler;
import app.scheduling.Schedulers;
import app.service.ServiceFactory;
import app.sql.Queries;
import app.thread.ThreadUtils;
import app.work.Certification;
import app.work.DerivedWork;

import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MovieRelationsProvider implements RelationLoader, InstanceFactory {
    public final Object database;
    public final Object rateInsertAdapter;
    public final Object rateReplaceAdapter;
    public final Object rateDeleteAdapter;
    public final Object rateUpdateAdapter;

    /**
     * Fills database with Schedulers.primary and rateInsertAdapter with Schedulers.threaded, then
     * the three arguments in order; get reads all five fields back in that same order.
     */
    public MovieRelationsProvider(ServiceFactoryProvider repository, Deriver deriver, CertificationDao dao) {
        PrimaryScheduler database = Schedulers.primary;
        ThreadUtils scheduler = Schedulers.threaded;
        this.database = database;
        this.rateInsertAdapter = scheduler;
        this.rateReplaceAdapter = repository;
        this.rateDeleteAdapter = deriver;
        this.rateUpdateAdapter = dao;
    }

    /**
     * Appends a CategoryMovieEntity to the list stored under each row's movie_id. Example: keys 5
     * and 7 with empty lists, plus two category rows for movie 5, leave list 5 with two entities
     * and list 7 empty.
     */
    public final void loadCategories(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        // Too many keys for one query: split into batches.
        if (relationMap.size() > 999) {
            // MovieRelationConsumer mode 0 calls loadCategories again for each batch; this size
            // test sends 1000 keys here and 999 keys to a single query.
            Batches.runInBatches(relationMap, true, new MovieRelationConsumer(this, 0));
            return;
        }
        StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        int count = QueryBuilder.appendPlaceholders(relationMap, builder, ")");
        String sql = builder.toString();
        TreeMap pool = SqlQuery.queryPool;
        SqlQuery query = Queries.acquireQuery(sql, count);
        // Placeholder numbering starts at 1, and each bindKey result is the next index, so the
        // map's key order matches the placeholder order.
        int bindIndex = 1;
        for (int i = 0; i < relationMap.size(); i++) {
            bindIndex = QueryBuilder.bindKey(relationMap, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, query, false);
        try {
            int movieIdIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            // A -1 lookup result returns before any row is read, leaving every list untouched;
            // finally still closes the cursor.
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
     * Puts a FavoriteMovieEntity under every key that has a favorite_movie row, replacing the
     * caller's value; keys without a row are left as they were.
     */
    public final void loadFavorites(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        if (relationMap.size() > 999) {
            // Mode 2 routes each batch back to loadFavorites.
            Batches.runInBatches(relationMap, false, new MovieRelationConsumer(this, 2));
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
                // Rows whose movie_id is not a map key are skipped, so this loop never adds keys
                // to the map.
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
     * Same flow for movie_rate: each matching row becomes a MovieRateEntity, with the rate from
     * column 1 and date added from column 2. Mode 1 routes batches back here.
     */
    public final void loadRates(LongMap relationMap) {
        if (relationMap.isEmpty()) return;
        if (relationMap.size() > 999) {
            Batches.runInBatches(relationMap, false, new MovieRelationConsumer(this, 1));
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
     * Each call resolves every field's provider and constructs a new ServiceRuntime. It needs an
     * instance made by the three-argument constructor, because every field is cast to
     * ValueProvider.
     */
    @Override
    public final Object get() {
        Scheduler primary = (Scheduler) ((ValueProvider) database).get();
        Scheduler secondary = (Scheduler) ((ValueProvider) rateInsertAdapter).get();
        ServiceFactory serviceFactory = (ServiceFactory) ((ValueProvider) rateReplaceAdapter).get();
        DerivedWork derivedWork = (DerivedWork) ((ValueProvider) rateDeleteAdapter).get();
        Certification certification = (Certification) ((ValueProvider) rateUpdateAdapter).get();
        return new ServiceRuntime(primary, secondary, serviceFactory, derivedWork, certification);
    }

    /**
     * Modes 0 and 1 of MovieRateInsertAdapter give the ignore and the replace inserts; modes 0 and
     * 1 of MovieRateUpdateAdapter give the delete and the full-row update.
     */
    public MovieRelationsProvider(Dispatcher database) {
        this.database = database;
        this.rateInsertAdapter = new MovieRateInsertAdapter(database, 0);
        this.rateReplaceAdapter = new MovieRateInsertAdapter(database, 1);
        this.rateDeleteAdapter = new MovieRateUpdateAdapter(database, 0);
        this.rateUpdateAdapter = new MovieRateUpdateAdapter(database, 1);
    }
}
