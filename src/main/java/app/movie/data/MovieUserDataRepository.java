/*
 * Loads movie relations from the database and, in its other form, guards a pair of page state
 * holders with a lock. The Dispatcher constructor stores the database and builds an insertion
 * adapter, delete and update MovieNowPlayingEntityAdapters, and a Shared2Isolated loader. The load
 * methods need this form, since they cast database to Dispatcher. The StateSource constructor
 * instead puts PageStateHolders in database and relationAdapter and a ReentrantLock in lock, which
 * withLock needs for its casts. Large maps go through RelationUtil.fetch with a
 * MovieUserDataAction whose kind routes back to the same load method.
 */
package app.movie.data;

import android.database.Cursor;

import adapter.InsertionAdapter;
import adapter.Shared2Isolated;
import collection.LongKeyMap;
import db.Dispatcher;
import db.QueryStatement;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import app.functional.Binary;
import paging.PageSnapshot;
import paging.PageStateHolder;
import query.QueryFactory;
import relation.RelationUtil;
import state.StateSource;
import util.StringUtil;

import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

public final class MovieUserDataRepository implements RelationLoader {
    /**
     * The only non-final field; withLock overwrites it whenever it receives a non-null snapshot.
     */
    public Object movieAdapter;

    /**
     * Holds a ReentrantLock or a MovieNowPlayingEntityAdapter of kind 1, depending on the
     * constructor.
     */
    public final Object lock;
    public final Object database;
    public final Object relationAdapter;
    public final Object loader;

    public MovieUserDataRepository(final Dispatcher database) {
        this.database = database;
        relationAdapter = new InsertionAdapter(this, database, 21);
        movieAdapter = new MovieNowPlayingEntityAdapter(database, 0);
        lock = new MovieNowPlayingEntityAdapter(database, 1);
        loader = new Shared2Isolated(this, database, 2);
    }

    /**
     * Each matching category_movie row is appended to the ArrayList stored under its movie_id, so
     * the values must be lists and one movie may gain several rows.
     */
    public final void loadCategoryMovies(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            // true marks the many-rows-per-key case for RelationUtil.fetch; MovieUserDataAction
            // kind 1 calls back into this method.
            RelationUtil.fetch(map, true, new MovieUserDataAction(this, 1));
            return;
        }
        final StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        final int argCount = StringUtil.appendPlaceholders(map, builder, ")");
        final String sql = builder.toString();
        final TreeMap pool = QueryStatement.queryPool;
        final QueryStatement statement = QueryFactory.acquire(sql, argCount);
        // Each bindKeyAt result becomes the argIndex for the next key, so keys bind in map index
        // order starting at 1.
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            argIndex = StringUtil.bindKeyAt(map, i, statement, argIndex, argIndex, 1);
        }
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            // If there is no movie_id column, nothing is read; the finally still closes the
            // cursor.
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose movie_id has no list in the map get null here and are skipped.
                final ArrayList relation = (ArrayList) map.get(cursor.getLong(itemKeyIndex), null);
                if (relation != null) {
                    final long tempId;
                    tempId = cursor.getLong(0);
                    final long _tmpGroupKey;
                    _tmpGroupKey = cursor.getLong(1);
                    final int _tmpItemKey;
                    _tmpItemKey = cursor.getInt(2);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(3);
                    final CategoryMovieEntity _item;
                    _item = new CategoryMovieEntity(_tmpItemKey, tempId, _tmpGroupKey, _tmpDateAdded);
                    relation.add(_item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Sets each key's value to a FavoriteMovieEntity when a favorite_movie row exists; other keys
     * keep what they held. MovieUserDataAction kind 2 routes chunked calls back here.
     */
    public final void loadFavoriteMovies(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            RelationUtil.fetch(map, false, new MovieUserDataAction(this, 2));
            return;
        }
        final StringBuilder builder = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
        final int argCount = StringUtil.appendPlaceholders(map, builder, ")");
        final String sql = builder.toString();
        final TreeMap pool = QueryStatement.queryPool;
        final QueryStatement statement = QueryFactory.acquire(sql, argCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            argIndex = StringUtil.bindKeyAt(map, i, statement, argIndex, argIndex, 1);
        }
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(itemKeyIndex);
                if (map.containsKey(key)) {
                    final int tempKey;
                    // Columns 0 and 1 are read by position, matching the SELECT order movie_id,
                    // date_added.
                    tempKey = cursor.getInt(0);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(1);
                    final FavoriteMovieEntity _item;
                    _item = new FavoriteMovieEntity(tempKey, _tmpDateAdded);
                    map.put(key, _item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Does the same for movie_rate: a row found for a key replaces its value with a
     * MovieRateEntity built from movie_id, rate and date_added. MovieUserDataAction kind 0 routes
     * chunked calls back here.
     */
    public final void loadMovieRates(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            RelationUtil.fetch(map, false, new MovieUserDataAction(this, 0));
            return;
        }
        final StringBuilder builder = nd.p("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
        final int argCount = StringUtil.appendPlaceholders(map, builder, ")");
        final String sql = builder.toString();
        final TreeMap pool = QueryStatement.queryPool;
        final QueryStatement statement = QueryFactory.acquire(sql, argCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            argIndex = StringUtil.bindKeyAt(map, i, statement, argIndex, argIndex, 1);
        }
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) database, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(itemKeyIndex);
                if (map.containsKey(key)) {
                    final int tempKey;
                    tempKey = cursor.getInt(0);
                    final int _tmpWatchedAt;
                    _tmpWatchedAt = cursor.getInt(1);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(2);
                    final MovieRateEntity _item;
                    _item = new MovieRateEntity(tempKey, _tmpWatchedAt, _tmpDateAdded);
                    // If a movie_id appears twice, the row read last wins.
                    map.put(key, _item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Swaps in a new snapshot and runs block on the two state holders while holding the lock, so
     * two withLock calls never run their blocks at the same time.
     */
    public final void withLock(final PageSnapshot adapter, final Binary block) {
        final ReentrantLock lock = (ReentrantLock) this.lock;
        try {
            lock.lock();
            // A null snapshot keeps the current movieAdapter.
            if (adapter != null) {
                movieAdapter = adapter;
            }
            final var database = this.database;
            final var relationAdapter = this.relationAdapter;
            block.apply((PageStateHolder) database, (PageStateHolder) relationAdapter);
        } finally {
            // The lock is released in finally, so an exception from block still frees it.
            lock.unlock();
        }
    }

    /**
     * This form leaves movieAdapter null until withLock receives a snapshot.
     */
    public MovieUserDataRepository(final StateSource source) {
        loader = source;
        database = new PageStateHolder();
        relationAdapter = new PageStateHolder();
        lock = new ReentrantLock();
    }
}
