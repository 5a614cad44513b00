/*
 * Holds either a paging and flow pipeline or a set of database adapters, depending on the
 * constructor, plus three loaders for movie relations. The FlowSource constructor creates a
 * PageController, a shared stream replayed through a ReplayFlow, a task launched in the given
 * scope that collects the source, and a BlockFlow. The Dispatcher constructor stores the
 * Dispatcher in source and builds insertion, genre mutation and Shared2Isolated adapters. The load
 * methods cast source to Dispatcher, so they need that form; each queries one table by movie_id
 * and writes rows back into the map it is given.
 */
package app.movie.data;

import android.database.Cursor;

import adapter.InsertionAdapter;
import adapter.Shared2Isolated;
import callbacks.KindCallback;
import channels.OverflowPolicy;
import checks.KotlinSupport;
import collection.LongKeyMap;
import coroutines.Scope;
import coroutines.Task;
import db.Dispatcher;
import db.QueryStatement;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import flow.BlockFlow;
import flow.FlowSource;
import flow.ReplayFlow;
import flow.SharedFlows;
import flow.SharedStream;
import paging.CollectBlock;
import paging.DownstreamBlock;
import paging.PageController;
import paging.ReplayBlock;
import query.QueryFactory;
import relation.RelationUtil;
import util.StringUtil;

import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MovieUserDataDao implements RelationLoader {
    public final Object source;
    public final Object movieShares;
    public final Object nowPlayingShares;
    public final Object sharedFlow;
    public final Object job;

    public MovieUserDataDao(final FlowSource src, final Scope scope) {
        // Both arguments are checked for null before anything is built.
        KotlinSupport.checkNotNull("src", src);
        KotlinSupport.checkNotNull("scope", scope);
        source = new PageController();
        // The shared stream must be assigned before the ReplayFlow below wraps it.
        movieShares = SharedFlows.create(1, Integer.MAX_VALUE, OverflowPolicy.SUSPEND);
        final ReplayBlock replayBlock = new ReplayBlock(this, null);
        nowPlayingShares = new ReplayFlow((SharedStream) movieShares, replayBlock);
        // The task is launched before the downstream flow is built, and its completion is reported
        // to a KindCallback of kind 7 on this object.
        final Task task = KotlinSupport.launch(scope, null, 2, new CollectBlock(src, this, null), 1);
        task.onCompletion(new KindCallback(7, this));
        job = task;
        final DownstreamBlock downstreamBlock = new DownstreamBlock(this, null);
        sharedFlow = new BlockFlow(downstreamBlock);
    }

    public MovieUserDataDao(final Dispatcher source) {
        this.source = source;
        movieShares = new InsertionAdapter(this, source, 20);
        nowPlayingShares = new MovieGenreMutationAdapter(source, 0);
        job = new MovieGenreMutationAdapter(source, 1);
        sharedFlow = new Shared2Isolated(this, source, 1);
    }

    /**
     * The map's values must be ArrayLists. Each matching category_movie row is appended to the
     * list under its movie_id, so one movie can collect many rows.
     */
    public final void loadCategoryMovies(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            // Passes true to RelationUtil.fetch, unlike the single-value loaders, and issues no
            // query itself.
            RelationUtil.fetch(map, true, new CallbackInvoker(this, 0));
            return;
        }
        final StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        final int argCount = StringUtil.appendPlaceholders(map, builder, ")");
        final String sql = builder.toString();
        final TreeMap pool = QueryStatement.queryPool;
        final QueryStatement statement = QueryFactory.acquire(sql, argCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            argIndex = StringUtil.bindKeyAt(map, i, statement, argIndex, argIndex, 1);
        }
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) source, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // map.get returns null for a movie_id with no list in the map, and such rows are
                // skipped.
                final ArrayList relation = (ArrayList) map.get(cursor.getLong(itemKeyIndex), null);
                if (relation != null) {
                    final long tempId;
                    int _tmpItemKey;
                    tempId = cursor.getLong(0);
                    long _tmpGroupKey;
                    _tmpGroupKey = cursor.getLong(1);
                    _tmpItemKey = cursor.getInt(2);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(3);
                    CategoryMovieEntity _item;
                    // Columns 0 to 3 are read by position in SELECT order. The entity takes
                    // movie_id, cm_id, category_id and date_added in that order.
                    _item = new CategoryMovieEntity(_tmpItemKey, tempId, _tmpGroupKey, _tmpDateAdded);
                    relation.add(_item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces the value of each key that has a favorite_movie row; keys without one keep their
     * old value.
     */
    public final void loadFavoriteMovies(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            RelationUtil.fetch(map, false, new CallbackInvoker(this, 2));
            return;
        }
        final StringBuilder builder = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
        final int argCount = StringUtil.appendPlaceholders(map, builder, ")");
        final String sql = builder.toString();
        final TreeMap pool = QueryStatement.queryPool;
        final QueryStatement statement = QueryFactory.acquire(sql, argCount);
        int argIndex = 1;
        // Each bindKeyAt result becomes the argIndex for the next key, starting from 1.
        for (int i = 0; i < map.size(); i++) {
            argIndex = StringUtil.bindKeyAt(map, i, statement, argIndex, argIndex, 1);
        }
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) source, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            // Without a movie_id column the map is left as it is; the finally still closes the
            // cursor.
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(itemKeyIndex);
                if (map.containsKey(key)) {
                    final int _tmpKey;
                    _tmpKey = cursor.getInt(0);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(1);
                    final FavoriteMovieEntity _item;
                    _item = new FavoriteMovieEntity(_tmpKey, _tmpDateAdded);
                    map.put(key, _item);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Follows the same steps as loadFavoriteMovies, but reads movie_id, rate and date_added by
     * position into a MovieRateEntity.
     */
    public final void loadMovieRates(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            RelationUtil.fetch(map, false, new CallbackInvoker(this, 1));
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
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) source, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "movie_id");
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(itemKeyIndex);
                if (map.containsKey(key)) {
                    final int _tmpKey;
                    _tmpKey = cursor.getInt(0);
                    final int _tmpWatchedAt;
                    // Column 1 is rate; it is read as an int and becomes the entity's second
                    // argument.
                    _tmpWatchedAt = cursor.getInt(1);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(2);
                    final MovieRateEntity _item;
                    _item = new MovieRateEntity(_tmpKey, _tmpWatchedAt, _tmpDateAdded);
                    // If a movie_id appears twice, the row read last is the one kept.
                    map.put(key, _item);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
