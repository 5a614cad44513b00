/*
 * Runs one prepared query against the DAO's database when called, in one of two modes set by kind.
 * Mode 0 reads the first column of the first row as an Integer and releases the query right away.
 * Mode 1 works inside a transaction: it reads movie-person rows, collects their person ids, has
 * the DAO fill in favorites for those ids, then pairs each row with its favorite in a MoviePerson
 * list. Mode 1 releases the query only when the callable is finalized.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.RoomSQLiteQuery;
import android.database.Cursor;
import app.movie.data2.MoviePerson;
import app.movie.entity.FavoritePersonEntity;
import app.movie.entity.MovieDetailPersonEntity;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import collection.LongSparseArray;

public final class RoomQueryCallable implements Callable {
    // 0 reads a single count, 1 loads movie persons with their favorites.
    public final int kind;
    public final FavoritePersonDao dao;
    public final RoomSQLiteQuery query;

    /**
     * The DAO must have been built with the Dispatcher constructor, since both modes cast its
     * database field to Dispatcher.
     */
    public RoomQueryCallable(FavoritePersonDao favoritePersonDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = favoritePersonDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Integer num2 = null;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        FavoritePersonDao favoritePersonDao = this.dao;
        switch (i) {
            // Returns null when the cursor has no rows or the first column is SQL NULL; for
            // example, a single row holding 3 gives Integer 3.
            case 0:
                Cursor cursorQuery = com.bumptech.glide.d_2.O((Dispatcher) favoritePersonDao.database, roomSQLiteQuery, false);
                try {
                    if (cursorQuery.moveToFirst()) {
                        int i2 = cursorQuery.getInt(0);
                        if (!cursorQuery.isNull(0)) {
                            num2 = Integer.valueOf(i2);
                        }
                    }
                    return num2;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQuery.release();
                }
            default:
                Dispatcher dispatcher = (Dispatcher) favoritePersonDao.database;
                // setTransactionSuccessful is reached only after every row is read; an exception
                // skips it, and endTransaction in the outer finally then ends the transaction
                // without marking it successful.
                dispatcher.beginTransaction();
                try {
                    Cursor cursorQuery2 = com.bumptech.glide.d_2.O(dispatcher, roomSQLiteQuery, true);
                    try {
                        // All eight column positions are looked up once, before any row is read.
                        int columnIndexOrThrow = com.bumptech.glide.c_2.D(cursorQuery2, "mdp_id");
                        int columnIndexOrThrow2 = com.bumptech.glide.c_2.D(cursorQuery2, "movie_id");
                        int columnIndexOrThrow3 = com.bumptech.glide.c_2.D(cursorQuery2, "person_id");
                        int columnIndexOrThrow4 = com.bumptech.glide.c_2.D(cursorQuery2, "name");
                        int columnIndexOrThrow5 = com.bumptech.glide.c_2.D(cursorQuery2, "profile_path");
                        int columnIndexOrThrow6 = com.bumptech.glide.c_2.D(cursorQuery2, "character");
                        int columnIndexOrThrow7 = com.bumptech.glide.c_2.D(cursorQuery2, "adult");
                        int columnIndexOrThrow8 = com.bumptech.glide.c_2.D(cursorQuery2, "type");
                        LongSparseArray longSparseArray = new LongSparseArray();
                        // First pass: each person_id becomes a key with a null value, so repeated
                        // persons collapse into one key.
                        while (cursorQuery2.moveToNext()) {
                            longSparseArray.put(cursorQuery2.getLong(columnIndexOrThrow3), null);
                        }
                        // Rewinds before the second pass; without it the next moveToNext would
                        // find no rows left.
                        cursorQuery2.moveToPosition(-1);
                        // Replaces null values with favorite entities where a favorite exists; an
                        // empty result makes this return at once.
                        favoritePersonDao.loadFavoritesByIds(longSparseArray);
                        ArrayList arrayList = new ArrayList(cursorQuery2.getCount());
                        while (cursorQuery2.moveToNext()) {
                            // Nullable text columns are read as null when they hold SQL NULL, and
                            // adult is true for any non-zero int.
                            MovieDetailPersonEntity movieDetailPersonEntity = new MovieDetailPersonEntity(cursorQuery2.getLong(columnIndexOrThrow), cursorQuery2.getInt(columnIndexOrThrow2), cursorQuery2.getInt(columnIndexOrThrow3), cursorQuery2.isNull(columnIndexOrThrow4) ? null : cursorQuery2.getString(columnIndexOrThrow4), cursorQuery2.isNull(columnIndexOrThrow5) ? null : cursorQuery2.getString(columnIndexOrThrow5), cursorQuery2.isNull(columnIndexOrThrow6) ? null : cursorQuery2.getString(columnIndexOrThrow6), cursorQuery2.getInt(columnIndexOrThrow7) != 0, cursorQuery2.getInt(columnIndexOrThrow8));
                            // Persons without a favorite get null from the array, so their
                            // MoviePerson carries no favorite.
                            FavoritePersonEntity favoritePersonEntity = (FavoritePersonEntity) longSparseArray.get(cursorQuery2.getLong(columnIndexOrThrow3), null);
                            arrayList.add(new MoviePerson(movieDetailPersonEntity, favoritePersonEntity));
                        }
                        dispatcher.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursorQuery2.close();
                    }
                } finally {
                    dispatcher.endTransaction();
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        if (this.kind == 1) {
            this.query.release();
        } else {
            super.finalize();
        }
    }
}
