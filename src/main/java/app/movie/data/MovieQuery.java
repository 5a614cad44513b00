/*
 * Runs one prepared query and maps its cursor to a result chosen by kind. call handles kind 2
 * (genres grouped with their movies) and kind 4 (one nullable Integer) itself. Every other kind
 * goes to readRows, which returns a list. Kinds 0 to 3 read inside a transaction on dao.database,
 * while kind 4 and the default list read without one. Every path closes its cursor in a finally
 * block. finalize ties the release of the query to kind.
 */
package app.movie.data;

import android.database.Cursor;

import db.Dispatcher;
import db.PooledQuery;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.GenreEntity;
import app.movie.entity.MovieEntity;
import app.movie.data2.CategoryMovieStats;
import app.movie.data2.GenreCount;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

public final class MovieQuery implements Callable {
    /**
     * Fixed at construction. It picks the mapping in call and readRows and decides whether
     * finalize releases the query.
     */
    public final int kind;
    public final MovieRelationLoader dao;
    /**
     * Released in finalize for kinds 0, 1, 2, 4 and 5.
     */
    public final PooledQuery query;

    public MovieQuery(MovieRelationLoader dao, PooledQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns the list for each kind call passes here. Kinds 2 and 4, if passed in directly, would
     * fall to the default branch, which reads category_movie rows.
     */
    public final ArrayList readRows() {
        switch (kind) {
            case 0: {
                Dispatcher dispatcher = dao.database;
                // If mapping throws, endTransaction runs without setTransactionSuccessful. The
                // commit happens only after every row was read.
                dispatcher.beginTransaction();
                try {
                    Cursor cursor = com.bumptech.glide.d_2.O(dispatcher, query, false);
                    try {
                        // Columns are read by position, not name, so the query must select them in
                        // this order. CategoryMovieStats receives column 1, then column 2, then
                        // column 0.
                        int column = 0;
                        int column2 = 1;
                        int column3 = 2;
                        ArrayList list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long movies = cursor.getLong(column);
                            int categoryId = cursor.getInt(column2);
                            int value = cursor.getInt(column3);
                            CategoryMovieStats stats = new CategoryMovieStats(categoryId, value, movies);
                            list.add(stats);
                        }
                        // Marked successful after the loop ends. The cursor's finally block closes
                        // it, then the outer finally ends the transaction.
                        dispatcher.setTransactionSuccessful();
                        return list;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dispatcher.endTransaction();
                }
            }
            case 1: {
                Dispatcher dispatcher = dao.database;
                dispatcher.beginTransaction();
                try {
                    Cursor cursor = com.bumptech.glide.d_2.O(dispatcher, query, false);
                    try {
                        int column = 0;
                        int valColumn = 1;
                        ArrayList list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A NULL first column gives a null genreId. The count column has no
                            // null check.
                            String genreId = cursor.isNull(column) ? null : cursor.getString(column);
                            int count = cursor.getInt(valColumn);
                            GenreCount row = new GenreCount(genreId, count);
                            list.add(row);
                        }
                        dispatcher.setTransactionSuccessful();
                        return list;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dispatcher.endTransaction();
                }
            }
            case 3: {
                Dispatcher dispatcher = dao.database;
                dispatcher.beginTransaction();
                try {
                    Cursor cursor = com.bumptech.glide.d_2.O(dispatcher, query, false);
                    try {
                        // Columns are found by name, and each row becomes a MovieEntity in the
                        // same argument order MovieListFetcher uses, with float vote_average
                        // sixth.
                        int movies = com.bumptech.glide.c_2.D(cursor, "m_id");
                        int column = com.bumptech.glide.c_2.D(cursor, "title");
                        int categoryId = com.bumptech.glide.c_2.D(cursor, "original_title");
                        int value = com.bumptech.glide.c_2.D(cursor, "poster_path");
                        int count = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                        int rows = com.bumptech.glide.c_2.D(cursor, "vote_average");
                        int dateAdded = com.bumptech.glide.c_2.D(cursor, "release_date");
                        int favRowId = com.bumptech.glide.c_2.D(cursor, "runtime");
                        ArrayList list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int isMovie = cursor.getInt(movies);
                            String genreId = cursor.isNull(column) ? null : cursor.getString(column);
                            String id = cursor.isNull(categoryId) ? null : cursor.getString(categoryId);
                            String value2 = cursor.isNull(value) ? null : cursor.getString(value);
                            String count2 = cursor.isNull(count) ? null : cursor.getString(count);
                            float isMovie2 = cursor.getFloat(rows);
                            String genreId2 = cursor.isNull(dateAdded) ? null : cursor.getString(dateAdded);
                            int name = cursor.getInt(favRowId);
                            MovieEntity entity = new MovieEntity(isMovie, genreId, id, value2, count2, isMovie2, genreId2, name);
                            list.add(entity);
                        }
                        dispatcher.setTransactionSuccessful();
                        return list;
                    } finally {
                        cursor.close();
                        // Runs after the cursor is closed and before endTransaction, whether or
                        // not reading succeeded.
                        query.release();
                    }
                } finally {
                    dispatcher.endTransaction();
                }
            }
            default: {
                // Unlike the other list kinds, this read runs without a transaction. The cursor is
                // still closed in finally.
                Cursor cursor = com.bumptech.glide.d_2.O(dao.database, query, false);
                try {
                    int cmId = com.bumptech.glide.c_2.D(cursor, "cm_id");
                    int categoryId = com.bumptech.glide.c_2.D(cursor, "category_id");
                    int movieId = com.bumptech.glide.c_2.D(cursor, "movie_id");
                    int dateAdded = com.bumptech.glide.c_2.D(cursor, "date_added");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long junction = cursor.getLong(cmId);
                        long categoryRef = cursor.getLong(categoryId);
                        int itemId = cursor.getInt(movieId);
                        long timestamp = cursor.getLong(dateAdded);
                        // CategoryMovieEntity takes movie_id first, then cm_id, category_id and
                        // date_added, so the argument order differs from the column order.
                        CategoryMovieEntity entity = new CategoryMovieEntity(itemId, junction, categoryRef, timestamp);
                        list.add(entity);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return readRows();
            case 1:
                return readRows();
            case 2: {
                Dispatcher dispatcher = dao.database;
                dispatcher.beginTransaction();
                try {
                    Cursor cursor = com.bumptech.glide.d_2.O(dispatcher, query, false);
                    try {
                        int genreId = com.bumptech.glide.c_2.D(cursor, "g_id");
                        int name = com.bumptech.glide.c_2.D(cursor, "name");
                        int valColumn = com.bumptech.glide.c_2.D(cursor, "is_movie");
                        int column = com.bumptech.glide.c_2.D(cursor, "m_id");
                        int categoryId = com.bumptech.glide.c_2.D(cursor, "title");
                        int categoryRef = com.bumptech.glide.c_2.D(cursor, "original_title");
                        int posterPath = com.bumptech.glide.c_2.D(cursor, "poster_path");
                        int backdropPath = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                        int voteAverage = com.bumptech.glide.c_2.D(cursor, "vote_average");
                        int releaseDate = com.bumptech.glide.c_2.D(cursor, "release_date");
                        int cmId = com.bumptech.glide.c_2.D(cursor, "runtime");
                        // A LinkedHashMap keeps genres in the order their first row appears. Rows
                        // join one genre's list only when their GenreEntity keys are equal by
                        // equals and hashCode.
                        LinkedHashMap map = new LinkedHashMap();
                        while (cursor.moveToNext()) {
                            int gId = cursor.getInt(genreId);
                            String gName = cursor.isNull(name) ? null : cursor.getString(name);
                            int isMovie = cursor.getInt(valColumn);
                            GenreEntity key = new GenreEntity(gId, gName, isMovie != 0);
                            ArrayList list = map.containsKey(key) ? (ArrayList) map.get(key) : null;
                            // For example, a row whose g_id is set and whose movie columns are all
                            // NULL stores the genre with an empty list. A later row with the same
                            // genre and a title then appends its movie to that same list.
                            if (list == null) {
                                list = new ArrayList();
                                map.put(key, list);
                            }
                            // A genre without movies comes back with all movie columns null
                            if (!cursor.isNull(column) || !cursor.isNull(categoryId) ||
                                    !cursor.isNull(categoryRef) || !cursor.isNull(posterPath) ||
                                    !cursor.isNull(backdropPath) || !cursor.isNull(voteAverage) ||
                                    !cursor.isNull(releaseDate) || !cursor.isNull(cmId)) {
                                // Only reached when at least one movie column is non-null. The id,
                                // vote and runtime are read without null checks.
                                int movieId = cursor.getInt(column);
                                String title = cursor.isNull(categoryId) ? null : cursor.getString(categoryId);
                                String originalTitle = cursor.isNull(categoryRef) ? null : cursor.getString(categoryRef);
                                String posterPathStr = cursor.isNull(posterPath) ? null : cursor.getString(posterPath);
                                String backdropPathStr = cursor.isNull(backdropPath) ? null : cursor.getString(backdropPath);
                                float vote = cursor.getFloat(voteAverage);
                                String date = cursor.isNull(releaseDate) ? null : cursor.getString(releaseDate);
                                int runtime = cursor.getInt(cmId);
                                MovieEntity entity = new MovieEntity(movieId, title, originalTitle, posterPathStr, backdropPathStr, vote, date, runtime);
                                list.add(entity);
                            }
                        }
                        dispatcher.setTransactionSuccessful();
                        return map;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dispatcher.endTransaction();
                }
            }
            case 3:
                return readRows();
            case 4: {
                Cursor cursor = com.bumptech.glide.d_2.O(dao.database, query, false);
                try {
                    Integer result = null;
                    // moveToFirst is false on an empty result, and isNull catches a NULL first
                    // column. Both cases return null rather than 0, and only the first column of
                    // the first row is used.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getInt(0);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            default:
                return readRows();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 3 releases its query right after reading
        switch (kind) {
            case 0:
                query.release();
                return;
            case 1:
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 4:
                query.release();
                return;
            case 5:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
