/*
 * Plays one of two roles, chosen by the constructor, and shares the five Object fields between
 * them. Built with a Dispatcher, it loads related rows for a batch of movie ids held as keys of a
 * LongMap. Category links are appended to per-key lists, while favorite and rate rows replace the
 * value stored under their key. Each loader builds an IN query with one placeholder per key, binds
 * the keys, and runs the query on the dispatcher. Built with providers, get() acts as a factory
 * that assembles an EventRuntime from clocks, a scheduler, an uploader and a provider.
 */
package app.movie.data;

import android.database.Cursor;

import adapters.EntityInsertAdapter;
import adapters.EntityUpdateAdapter;
import app.analytics.Queries;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import batch.BatchFetcher;
import clock.Clock;
import clock.ClockModule;
import app.collection.LongMap;
import database.Dispatcher;
import database.PooledQuery;
import di.Factory;
import inject.Provider;
import instance.InstanceFactory;
import runtime.EventRuntime;
import runtime.EventScheduler;
import runtime.EventUploader;
import runtime.SchedulerModule;
import scoped.ScopedFactory;
import sql.SqlBuilder;

import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MovieRelationProvider implements RelationLoader, Factory {

  /**
   * Each field holds something different depending on the constructor, so a method is only valid
   * in the mode whose constructor filled the fields it casts.
   */
  public final Object insertAdapterOrUptimeClock;
  public final Object dbOrEventClock;
  public final Object firstAdapterOrScheduler;
  public final Object secondAdapterOrUploader;
  public final Object updateAdapterOrProvider;
  // Database mode: dbOrEventClock under the name the list queries use (null otherwise).
  public Object database;

  /**
   * Factory mode: the two clocks and the scheduler come from static module factories, while the
   * two arguments fill the uploader slot and the last slot.
   */
  public MovieRelationProvider(Provider movieApiSource, Provider favoriteApiSource) {
    InstanceFactory eventClock = ClockModule.eventClock;
    ScopedFactory uptimeClock = ClockModule.uptimeClock;
    ScopedFactory scheduler = SchedulerModule.scheduler;
    this.dbOrEventClock = eventClock;
    this.insertAdapterOrUptimeClock = uptimeClock;
    this.firstAdapterOrScheduler = scheduler;
    this.secondAdapterOrUploader = movieApiSource;
    this.updateAdapterOrProvider = favoriteApiSource;
  }

  public final void loadCategories(LongMap map) {
    // An empty key set returns at once, so no query with an empty IN () list is ever built.
    if (map.isEmpty()) return;
    // Large key sets are fetched in chunks.
    if (map.size() > 999) {
      BatchFetcher.fetchInChunks(map, true, new RelationChunkLoader(this, 0));
      return;
    }
    StringBuilder p = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
    // The returned count is passed to Queries.acquire as the number of arguments of the pooled
    // query.
    int size = SqlBuilder.appendPlaceholders(map, p, ")");
    TreeMap treeMap = PooledQuery.queryPool;
    PooledQuery acquire = Queries.acquire(p.toString(), size);
    // i holds the next 1-based bind index and is advanced by each bindKeyAt call, so key number k
    // is bound at index k+1.
    int i = 1;
    for (int i2 = 0; i2 < map.size(); i2++) {
      i = SqlBuilder.bindKeyAt(map, i2, acquire, i, i, 1);
    }
    // The query runs on dbOrEventClock cast to Dispatcher, so this works only in database mode.
    Cursor query = com.bumptech.glide.d_2.O((Dispatcher) this.dbOrEventClock, acquire, false);
    try {
      int columnIndex = com.bumptech.glide.c_2.C(query, "movie_id");
      // When the result has no movie_id column, the method returns without touching the map, and
      // finally still closes the cursor.
      if (columnIndex == -1) return;
      while (query.moveToNext()) {
        // A row whose movie_id has no list in the map is skipped.
        ArrayList arrayList = (ArrayList) map.get(query.getLong(columnIndex), null);
        if (arrayList != null) {
          // Arguments are taken by column position from the SELECT: column 2 is movie_id, 0 is
          // cm_id, 1 is category_id and 3 is date_added.
          arrayList.add(new CategoryMovieEntity(
              query.getInt(2), query.getLong(0), query.getLong(1), query.getLong(3)));
        }
      }
    } finally {
      query.close();
    }
  }

  public final void loadFavorites(LongMap map) {
    if (map.isEmpty()) return;
    if (map.size() > 999) {
      // Uses the same chunking rule as categories, but with loader tag 1 and false for the flag.
      BatchFetcher.fetchInChunks(map, false, new RelationChunkLoader(this, 1));
      return;
    }
    StringBuilder p = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
    int size = SqlBuilder.appendPlaceholders(map, p, ")");
    TreeMap treeMap = PooledQuery.queryPool;
    PooledQuery acquire = Queries.acquire(p.toString(), size);
    int i = 1;
    for (int i2 = 0; i2 < map.size(); i2++) {
      i = SqlBuilder.bindKeyAt(map, i2, acquire, i, i, 1);
    }
    Cursor query = com.bumptech.glide.d_2.O((Dispatcher) this.dbOrEventClock, acquire, false);
    try {
      int columnIndex = com.bumptech.glide.c_2.C(query, "movie_id");
      if (columnIndex == -1) return;
      while (query.moveToNext()) {
        long cacheKey = query.getLong(columnIndex);
        // Only keys already present are written, and each one's value is replaced. For example, a
        // map {5: null} with a row for movie 5 becomes {5: FavoriteMovieEntity(5, date_added)}.
        if (map.containsKey(cacheKey)) {
          map.put(
              cacheKey,
              new FavoriteMovieEntity(query.getInt(0), query.getLong(1)));
        }
      }
    } finally {
      query.close();
    }
  }

  public final void loadRates(LongMap map) {
    if (map.isEmpty()) return;
    if (map.size() > 999) {
      BatchFetcher.fetchInChunks(map, false, new RelationChunkLoader(this, 2));
      return;
    }
    StringBuilder p = nd.p("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
    int size = SqlBuilder.appendPlaceholders(map, p, ")");
    TreeMap treeMap = PooledQuery.queryPool;
    PooledQuery acquire = Queries.acquire(p.toString(), size);
    int i = 1;
    for (int i2 = 0; i2 < map.size(); i2++) {
      i = SqlBuilder.bindKeyAt(map, i2, acquire, i, i, 1);
    }
    Cursor query = com.bumptech.glide.d_2.O((Dispatcher) this.dbOrEventClock, acquire, false);
    try {
      int columnIndex = com.bumptech.glide.c_2.C(query, "movie_id");
      if (columnIndex == -1) return;
      while (query.moveToNext()) {
        long cacheKey = query.getLong(columnIndex);
        if (map.containsKey(cacheKey)) {
          // Columns map in order to movie_id, rate and date_added, and a later row for the same
          // movie overwrites an earlier one.
          map.put(
              cacheKey,
              new MovieRateEntity(query.getInt(0), query.getInt(1), query.getLong(2)));
        }
      }
    } finally {
      query.close();
    }
  }

  @Override
  public final Object get() {
    return new EventRuntime(
        (Clock) ((Provider) this.dbOrEventClock).get(),
        (Clock) ((Provider) this.insertAdapterOrUptimeClock).get(),
        (EventScheduler) ((Provider) this.firstAdapterOrScheduler).get(),
        (EventUploader) ((Provider) this.secondAdapterOrUploader).get(),
        (Provider) this.updateAdapterOrProvider);
  }

  /**
   * Database mode: the adapters created here are told apart only by their numeric tags (27, 0, 1,
   * 6), and all of them share the one dispatcher.
   */
  public MovieRelationProvider(Dispatcher dispatcher) {
    this.dbOrEventClock = dispatcher;
    this.database = dispatcher;
    this.insertAdapterOrUptimeClock = new EntityInsertAdapter(this, dispatcher, 27);
    this.firstAdapterOrScheduler = new MovieRelationAdapter(dispatcher, 0);
    this.secondAdapterOrUploader = new MovieRelationAdapter(dispatcher, 1);
    this.updateAdapterOrProvider = new EntityUpdateAdapter(this, dispatcher, 6);
  }
}
