/*
 * Turns a page of movie rows into Movie items, each carrying the movie with its favorite, rate and
 * category relations. convertRows makes two passes over the cursor. The first pass records every
 * m_id as a key in three maps, and the dao then fills each map in one call. The second pass builds
 * each MovieEntity from the row and attaches the map values for its id. A PooledQuery constructor
 * gives mode 0, which reads every column directly. A SupportQuery constructor gives mode 1, which
 * checks each index for -1 before reading.
 */
package app.movie.data;

import android.database.Cursor;

import db.Dispatcher;
import db.PooledQuery;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieRateEntity;
import app.movie.data2.Movie;
import paging.CursorPagingSource;
import sparse.LongKeyMap;
import sqlquery.SupportQuery;

import java.util.ArrayList;

public final class MovieListFetcher extends CursorPagingSource {
    /**
     * Only 0 or 1, fixed by the constructor chosen. It decides how convertRows takes and reads
     * column indices.
     */
    public final int mode;
    /**
     * Supplies loadFavorites, loadRates and loadCategories, which fill the key maps built in
     * convertRows.
     */
    public final MovieRelationLoader dao;

    public MovieListFetcher(MovieRelationLoader dao, PooledQuery routine, Dispatcher dispatcher, String[] tables) {
        super(routine, dispatcher, tables);
        this.mode = 0;
        this.dao = dao;
    }

    public MovieListFetcher(MovieRelationLoader dao, SupportQuery killBroadcaster, Dispatcher dispatcher, String[] tables) {
        super(killBroadcaster, dispatcher, tables);
        this.mode = 1;
        this.dao = dao;
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        switch (mode) {
            case 0: {
                int idx = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIdx = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIdx = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIdx = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIdx = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIdx = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIdx = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIdx = com.bumptech.glide.c_2.D(cursor, "runtime");
                // favoriteMap and rateMap start each key at null, while categoryMap starts each
                // key with an empty list. A key the loaders leave untouched therefore yields a
                // null favorite, a null rate and an empty category list.
                LongKeyMap favoriteMap = new LongKeyMap();
                LongKeyMap rateMap = new LongKeyMap();
                LongKeyMap categoryMap = new LongKeyMap();
                // Collect the keys first so the relations are loaded in one pass
                while (cursor.moveToNext()) {
                    // Repeated m_id values collapse into one key, so an id that appears in several
                    // rows is loaded once.
                    favoriteMap.put(cursor.getLong(idx), null);
                    rateMap.put(cursor.getLong(idx), null);
                    long _tmpKey = cursor.getLong(idx);
                    // Keeps the list already created for a repeated id instead of replacing it
                    // with a new one.
                    if (!categoryMap.containsKey(_tmpKey)) {
                        categoryMap.put(_tmpKey, new ArrayList());
                    }
                }
                // Rewinds to before the first row, so the second loop's moveToNext starts again at
                // row 0.
                cursor.moveToPosition(-1);
                dao.loadFavorites(favoriteMap);
                dao.loadRates(rateMap);
                dao.loadCategories(categoryMap);
                // Sized to the row count because one Movie is added per row, including rows that
                // repeat an m_id.
                ArrayList result = new ArrayList(cursor.getCount());
                while (true) {
                    boolean hasNext = cursor.moveToNext();
                    if (!hasNext) {
                        return result;
                    }
                    // The id is read as int here but as long for the map keys below; both come
                    // from the m_id column.
                    int _tmpMovieId = cursor.getInt(idx);
                    String name = cursor.isNull(titleIdx) ? null : cursor.getString(titleIdx);
                    String _tmpTitle = name;
                    String originalTitleValue = cursor.isNull(originalTitleIdx) ? null : cursor.getString(originalTitleIdx);
                    String originalTitle = originalTitleValue;
                    String posterPathValue = cursor.isNull(posterPathIdx) ? null : cursor.getString(posterPathIdx);
                    String posterPath = posterPathValue;
                    String backdropPathValue = cursor.isNull(backdropPathIdx) ? null : cursor.getString(backdropPathIdx);
                    String backdropPath = backdropPathValue;
                    // Takes the float vote_average column. MovieEntity receives it sixth, ahead of
                    // release_date and the int from the runtime column.
                    float runtime = cursor.getFloat(voteAverageIdx);
                    String releaseDateValue = cursor.isNull(releaseDateIdx) ? null : cursor.getString(releaseDateIdx);
                    String releaseDate = releaseDateValue;
                    int _tmpRuntime = cursor.getInt(runtimeIdx);
                    MovieEntity _tmpMovie = new MovieEntity(_tmpMovieId, _tmpTitle, originalTitle, posterPath, backdropPath, runtime, releaseDate, _tmpRuntime);
                    long _tmpKey2 = cursor.getLong(idx);
                    // A key the loader left at null gives a null favorite. The rate lookup below
                    // works the same way.
                    FavoriteMovieEntity favoriteMovieEntity = (FavoriteMovieEntity) favoriteMap.get(_tmpKey2, null);
                    FavoriteMovieEntity _tmpFavorite = favoriteMovieEntity;
                    long _tmpKey3 = cursor.getLong(idx);
                    MovieRateEntity movieRateEntity = (MovieRateEntity) rateMap.get(_tmpKey3, null);
                    MovieRateEntity _tmpMovieRate = movieRateEntity;
                    long _tmpKey4 = cursor.getLong(idx);
                    // Every row's id got a list in the first pass, so this lookup finds a list
                    // unless the loader replaced it.
                    ArrayList categories = (ArrayList) categoryMap.get(_tmpKey4, null);
                    Movie _item = new Movie(_tmpMovie, _tmpFavorite, _tmpMovieRate, categories);
                    result.add(_item);
                }
            }
            default: {
                // Mode 1 takes its indices through c_2.C rather than c_2.D, and each read below
                // first compares the index with -1.
                int idx = com.bumptech.glide.c_2.C(cursor, "m_id");
                int titleIdx = com.bumptech.glide.c_2.C(cursor, "title");
                int originalTitleIdx = com.bumptech.glide.c_2.C(cursor, "original_title");
                int posterPathIdx = com.bumptech.glide.c_2.C(cursor, "poster_path");
                int backdropPathIdx = com.bumptech.glide.c_2.C(cursor, "backdrop_path");
                int voteAverageIdx = com.bumptech.glide.c_2.C(cursor, "vote_average");
                int releaseDateIdx = com.bumptech.glide.c_2.C(cursor, "release_date");
                int runtimeIdx = com.bumptech.glide.c_2.C(cursor, "runtime");
                LongKeyMap favoriteMap = new LongKeyMap();
                LongKeyMap rateMap = new LongKeyMap();
                LongKeyMap categoryMap = new LongKeyMap();
                while (cursor.moveToNext()) {
                    favoriteMap.put(cursor.getLong(idx), null);
                    rateMap.put(cursor.getLong(idx), null);
                    long _tmpKey = cursor.getLong(idx);
                    if (!categoryMap.containsKey(_tmpKey)) {
                        categoryMap.put(_tmpKey, new ArrayList());
                    }
                }
                cursor.moveToPosition(-1);
                dao.loadFavorites(favoriteMap);
                dao.loadRates(rateMap);
                dao.loadCategories(categoryMap);
                ArrayList result = new ArrayList(cursor.getCount());
                while (true) {
                    boolean hasNext = cursor.moveToNext();
                    if (!hasNext) {
                        return result;
                    }
                    // Columns missing from the projection fall back to defaults
                    int _tmpMovieId = idx == -1 ? 0 : cursor.getInt(idx);
                    // A -1 index and an SQL NULL both give null for text columns. For example,
                    // with no title column, titleIdx is -1 and _tmpTitle becomes null without a
                    // cursor read.
                    String name = titleIdx == -1 || cursor.isNull(titleIdx) ? null : cursor.getString(titleIdx);
                    String _tmpTitle = name;
                    String originalTitleValue = originalTitleIdx == -1 || cursor.isNull(originalTitleIdx) ? null : cursor.getString(originalTitleIdx);
                    String originalTitle = originalTitleValue;
                    String posterPathValue = posterPathIdx == -1 || cursor.isNull(posterPathIdx) ? null : cursor.getString(posterPathIdx);
                    String posterPath = posterPathValue;
                    String backdropPathValue = backdropPathIdx == -1 || cursor.isNull(backdropPathIdx) ? null : cursor.getString(backdropPathIdx);
                    String backdropPath = backdropPathValue;
                    // Numeric columns check only for -1. A missing vote_average column gives 0.0f,
                    // and a missing runtime column gives 0.
                    float runtime = voteAverageIdx == -1 ? 0.0f : cursor.getFloat(voteAverageIdx);
                    String releaseDateValue = releaseDateIdx == -1 || cursor.isNull(releaseDateIdx) ? null : cursor.getString(releaseDateIdx);
                    String releaseDate = releaseDateValue;
                    int _tmpRuntime = runtimeIdx == -1 ? 0 : cursor.getInt(runtimeIdx);
                    MovieEntity _tmpMovie = new MovieEntity(_tmpMovieId, _tmpTitle, originalTitle, posterPath, backdropPath, runtime, releaseDate, _tmpRuntime);
                    long _tmpKey5 = cursor.getLong(idx);
                    FavoriteMovieEntity favoriteMovieEntity2 = (FavoriteMovieEntity) favoriteMap.get(_tmpKey5, null);
                    FavoriteMovieEntity _tmpFavorite = favoriteMovieEntity2;
                    long _tmpKey6 = cursor.getLong(idx);
                    MovieRateEntity movieRateEntity2 = (MovieRateEntity) rateMap.get(_tmpKey6, null);
                    MovieRateEntity _tmpMovieRate = movieRateEntity2;
                    long _tmpKey7 = cursor.getLong(idx);
                    ArrayList categories = (ArrayList) categoryMap.get(_tmpKey7, null);
                    Movie _item = new Movie(_tmpMovie, _tmpFavorite, _tmpMovieRate, categories);
                    result.add(_item);
                }
            }
        }
    }

}
