/*
 * Runs a genre query on the database dispatcher of a SerialTaskRunner and turns each row into a
 * GenreEntity, so the loader can be handed to anything that runs a Callable. The cursor is closed
 * after each run, and the pooled query is released only when the loader itself is finalized. Every
 * variant value runs the same query and mapping.
 */
package app.movie.data;

import android.database.Cursor;

import app.movie.entity.GenreEntity;

import database.Dispatcher;
import database.PooledQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GenreLoader implements Callable {
  public final int variant;

  public final PooledQuery sqlQuery;
  public final SerialTaskRunner dao;

  public GenreLoader(SerialTaskRunner serialTaskRunner, PooledQuery pooledQuery, int i) {
    this.variant = i;
    this.dao = serialTaskRunner;
    this.sqlQuery = pooledQuery;
  }

  public final ArrayList queryGenres() {
    int variant = this.variant;
    PooledQuery sqlQuery = this.sqlQuery;
    SerialTaskRunner serialTaskRunner = this.dao;
    switch (variant) {
      case 0:
        // The runner's dispatcher field is cast to Dispatcher, so the runner must come from its
        // Dispatcher constructor; any other mode throws ClassCastException here.
        Cursor query = com.bumptech.glide.d_2.O((Dispatcher) serialTaskRunner.dispatcher, sqlQuery, false);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on the column order in the query's SQL.
          int columnIndexOrThrow = com.bumptech.glide.c_2.D(query, "g_id");
          int columnIndexOrThrow2 = com.bumptech.glide.c_2.D(query, "name");
          int columnIndexOrThrow3 = com.bumptech.glide.c_2.D(query, "is_movie");
          // The list is presized to the row count, and an empty result returns an empty list
          // rather than null.
          ArrayList arrayList = new ArrayList(query.getCount());
          while (query.moveToNext()) {
            // A NULL name stays null, and is_movie is read as an int, so 1 or any other nonzero
            // value gives true and 0 gives false.
            arrayList.add(new GenreEntity(
                query.getInt(columnIndexOrThrow),
                query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2),
                query.getInt(columnIndexOrThrow3) != 0));
          }
          return arrayList;
        } finally {
          // The close sits in finally, so the cursor is closed even when a lookup or the mapping
          // throws.
          query.close();
        }
      default:
        Cursor query2 = com.bumptech.glide.d_2.O((Dispatcher) serialTaskRunner.dispatcher, sqlQuery, false);
        try {
          int columnIndexOrThrow4 = com.bumptech.glide.c_2.D(query2, "g_id");
          int columnIndexOrThrow5 = com.bumptech.glide.c_2.D(query2, "name");
          int columnIndexOrThrow6 = com.bumptech.glide.c_2.D(query2, "is_movie");
          ArrayList arrayList2 = new ArrayList(query2.getCount());
          while (query2.moveToNext()) {
            arrayList2.add(new GenreEntity(
                query2.getInt(columnIndexOrThrow4),
                query2.isNull(columnIndexOrThrow5) ? null : query2.getString(columnIndexOrThrow5),
                query2.getInt(columnIndexOrThrow6) != 0));
          }
          return arrayList2;
        } finally {
          query2.close();
        }
    }
  }

  @Override
  public final Object call() {
    switch (this.variant) {
      case 0:
        return queryGenres();
      default:
        return queryGenres();
    }
  }

  @Override
  public final void finalize() {
    int i = this.variant;
    PooledQuery sqlQuery = this.sqlQuery;
    switch (i) {
      case 0:
        sqlQuery.release();
        return;
      default:
        sqlQuery.release();
        return;
    }
  }
}
