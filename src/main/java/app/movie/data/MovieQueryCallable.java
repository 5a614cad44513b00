/*
 * Runs a prepared SqlQuery for a FavoriteDao and turns the cursor into result objects, with kind
 * picking the shape. Kinds 0 and 1 go through runQuery: kind 0 gives a list of watches, each
 * paired with its watch place, and kind 1 a list of genre names with counts. Kind 2 gives watch
 * places in query order, each with its watches and their movies; any other kind reads one nullable
 * Integer. Relation results are read in two passes: one collects the ids into a LongMap, an owner
 * loader fills in the entities, and the cursor is rewound for the second pass.
 */
package app.movie.data;

import android.database.Cursor;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import collection.LongMap;
import db.Dispatcher;
import db.SqlQuery;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieWatch;
import app.movie.entity.WatchPlaceEntity;
import app.movie.data2.GenreCount;
import app.movie.data2.MovieWatchMovie;
import app.movie.data2.MovieWatchWatchPlace;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class MovieQueryCallable implements Callable {
    public final SqlQuery query;
    public final int kind;
    public final FavoriteDao owner;

    public MovieQueryCallable(FavoriteDao favoriteDao, SqlQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.owner = favoriteDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Every kind except 0 takes the default branch here, so call must route only kinds 0 and 1 to
     * this method.
     */
    public final ArrayList runQuery() {
        switch (this.kind) {
            case 0: {
                ((Dispatcher) this.owner.database).beginTransaction();
                try {
                    Cursor cursor = d_2.O((Dispatcher) owner.database, query, true);
                    try {
                        int idColumn = c_2.D(cursor, "mw_id");
                        int movieIdColumn = c_2.D(cursor, "movie_id");
                        int watchPlaceIdColumn = c_2.D(cursor, "watch_place_id");
                        int dateColumn = c_2.D(cursor, "date");
                        LongMap watchPlaces = new LongMap();
                        while (cursor.moveToNext()) {
                            // The first pass only gathers distinct watch-place ids with null
                            // values, which loadWatchPlaces then replaces with entities.
                            watchPlaces.put(cursor.getLong(watchPlaceIdColumn), null);
                        }
                        // Rewinds to before the first row so that the next moveToNext starts the
                        // second pass at row 0.
                        cursor.moveToPosition(-1);
                        owner.loadWatchPlaces(watchPlaces);
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            MovieWatch movieWatch = new MovieWatch(cursor.getInt(movieIdColumn), cursor.getLong(idColumn), cursor.getLong(watchPlaceIdColumn), cursor.getLong(dateColumn));
                            // A watch place that loadWatchPlaces could not find stays null and is
                            // paired with the watch as null.
                            WatchPlaceEntity watchPlaceEntity = (WatchPlaceEntity) watchPlaces.get(cursor.getLong(watchPlaceIdColumn), null);
                            arrayList.add(new MovieWatchWatchPlace(movieWatch, watchPlaceEntity));
                        }
                        ((Dispatcher) owner.database).setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ((Dispatcher) owner.database).endTransaction();
                }
            }
            default: {
                ((Dispatcher) this.owner.database).beginTransaction();
                try {
                    Cursor cursor = d_2.O((Dispatcher) owner.database, query, false);
                    try {
                        ArrayList arrayList2 = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Column 0 is a nullable genre name and column 1 its count.
                            arrayList2.add(new GenreCount(cursor.isNull(0) ? null : cursor.getString(0), cursor.getInt(1)));
                        }
                        ((Dispatcher) owner.database).setTransactionSuccessful();
                        return arrayList2;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ((Dispatcher) owner.database).endTransaction();
                }
            }
        }
    }

    @Override
    public final Object call() {
        int i = this.kind;
        SqlQuery roomSQLiteQuery = this.query;
        FavoriteDao recommendDao = this.owner;
        switch (i) {
            case 0:
                return runQuery();
            case 1:
                return runQuery();
            case 2:
                // groups the watches of each watch place, keeping the query's order
                ((Dispatcher) recommendDao.database).beginTransaction();
                try {
                    Cursor cursor = d_2.O((Dispatcher) recommendDao.database, roomSQLiteQuery, true);
                    try {
                        // Every row carries a watch place's columns followed by one watch's
                        // columns; the watch columns are all null when the place has no watches.
                        int placeIdColumn = c_2.D(cursor, "wp_id");
                        int nameColumn = c_2.D(cursor, "name");
                        int iconColumn = c_2.D(cursor, "icon");
                        int watchIdColumn = c_2.D(cursor, "mw_id");
                        int movieIdColumn = c_2.D(cursor, "movie_id");
                        int watchPlaceIdColumn = c_2.D(cursor, "watch_place_id");
                        int dateColumn = c_2.D(cursor, "date");
                        LongMap movies = new LongMap();
                        while (cursor.moveToNext()) {
                            movies.put(cursor.getLong(movieIdColumn), null);
                        }
                        cursor.moveToPosition(-1);
                        // Fills the movies map in place, so the lookups in the second pass find
                        // the loaded movies.
                        recommendDao.loadMovies(movies);
                        // LinkedHashMap keeps the places in the order of their first row, and
                        // places that compare equal share one list.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        while (cursor.moveToNext()) {
                            WatchPlaceEntity watchPlaceEntity = new WatchPlaceEntity(cursor.getLong(placeIdColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(iconColumn) ? null : cursor.getString(iconColumn));
                            List list;
                            if (linkedHashMap.containsKey(watchPlaceEntity)) {
                                list = (List) linkedHashMap.get(watchPlaceEntity);
                            } else {
                                ArrayList arrayList = new ArrayList();
                                linkedHashMap.put(watchPlaceEntity, arrayList);
                                list = arrayList;
                            }
                            // A row whose four watch columns are all null still adds its place,
                            // with an empty list, but adds no watch to it.
                            if (!(cursor.isNull(watchIdColumn) && cursor.isNull(movieIdColumn) && cursor.isNull(watchPlaceIdColumn) && cursor.isNull(dateColumn))) {
                                MovieWatch movieWatch = new MovieWatch(cursor.getInt(movieIdColumn), cursor.getLong(watchIdColumn), cursor.getLong(watchPlaceIdColumn), cursor.getLong(dateColumn));
                                // A missing movie makes the pair hold null for the movie.
                                MovieEntity movieEntity = (MovieEntity) movies.get(cursor.getLong(movieIdColumn), null);
                                list.add(new MovieWatchMovie(movieWatch, movieEntity));
                            }
                        }
                        ((Dispatcher) recommendDao.database).setTransactionSuccessful();
                        return linkedHashMap;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ((Dispatcher) recommendDao.database).endTransaction();
                }
            default:
                Cursor cursor2 = d_2.O((Dispatcher) recommendDao.database, roomSQLiteQuery, false);
                try {
                    // Gives null when the query returns no row or the first column is NULL;
                    // otherwise it gives the first row's int. This path runs without a
                    // transaction.
                    return (cursor2.moveToFirst() && !cursor2.isNull(0)) ? Integer.valueOf(cursor2.getInt(0)) : null;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Every kind releases the same query; the switch only mirrors the kinds used in call.
        switch (this.kind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
