/*
 * Reads and writes movie data through one shared database handle. insert and delete pass favourite
 * movies to the favorite_movie DAO of MovieDatabase. Five loaders fill a caller-built
 * LongSparseMap from the movie_rate, favorite_movie, category_movie, watch_place and movie tables.
 * Each loader takes the same path: it returns on an empty map, hands a map of more than 999 keys
 * to RelationFetcher with a FavoriteLoaderLambda on this DAO, and otherwise builds an IN (...)
 * query, binds the keys, runs it on the Dispatcher and copies matching rows into the map. A loader
 * writes only under keys the caller already put in the map.
 */
package app.movie.data;

import android.database.Cursor;

import com.bumptech.glide.CursorHelpers;
import com.bumptech.glide.SupportUtils;
import com.google.android.gms.internal.ads.StringBuilders;

import java.util.ArrayList;
import java.util.TreeMap;

import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieRateEntity;
import app.movie.entity.WatchPlaceEntity;
import collection.LongSparseMap;
import database.BoundQuery;
import database.Dispatcher;
import queries.QueryPool;
import relations.RelationFetcher;
import sk.zallarix.moviemania.db.MovieDatabase;
import text.Strings;

public final class FavoriteDao implements RelationLoader {

    /**
     * Every field is a plain Object, so each use casts it to the type it needs; a field holding
     * another type fails with ClassCastException at that cast.
     */
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object updateAdapter;
    public Object extraAdapter;

    /**
     * Leaves every field null, and every method dereferences database, so an instance made this
     * way needs its fields assigned before any call.
     */
    public FavoriteDao() {
    }

    /**
     * The movie_watch DAO over the database: inserts viewings, deletes or rewrites them by mw_id,
     * and clears a movie's viewings with extraAdapter.
     */
    public FavoriteDao(Dispatcher database) {
        // The loaders cast this field to Dispatcher and insert and delete cast it to
        // MovieDatabase, so the object given here has to pass whichever casts are used.
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 1);
        this.deleteAdapter = new MovieWatchDeletionAdapter(database, 0);
        this.updateAdapter = new MovieWatchDeletionAdapter(database, 1);
        // The anonymous subclass adds no members; the statement removes every movie_watch row
        // whose movie_id equals its single parameter, and a movie with no viewings deletes
        // nothing.
        this.extraAdapter = new dao.FixedStatement(database, "DELETE FROM movie_watch WHERE movie_id = ?") {
        };
    }

    /** Adds a favourite movie (the heart of a movie card or of the detail header). */
    public final long insert(FavoriteMovieEntity entity) {
        return ((MovieDatabase) this.database).favoriteMovieDao().insert(entity);
    }

    /** Removes a favourite movie. */
    public final int delete(FavoriteMovieEntity entity) {
        return ((MovieDatabase) this.database).favoriteMovieDao().delete(entity);
    }

    /**
     * Fills movie id → MovieRateEntity; a key with no movie_rate row keeps whatever value the
     * caller stored under it.
     */
    public final void loadMovieRates(final LongSparseMap _map) {
        // An empty map issues no query and opens no cursor.
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        // Above 999 keys nothing is queried here. RelationFetcher receives the map, false and a
        // callback on this DAO, and this call returns. Every loader with single-entity values
        // passes false; only loadCategoryMovies passes true.
        if (_tmpCount > 999) {
            RelationFetcher.recursiveFetchLongSparseMap(_map, false, new FavoriteLoaderLambda(this, 3));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
        // appendPlaceholders finishes the IN list with the closing ")", and its int result goes to
        // QueryPool.acquire together with the finished SQL.
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        // SQL parameters are 1-based, so binding starts at position 1. Each bindKeyAt result
        // becomes the position for the next key, and keys are taken in the map's index order.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        // From here the cursor is closed in the finally block on every exit, including the early
        // return below and any exception thrown while reading rows.
        final Cursor _cursor = SupportUtils.query((Dispatcher) database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "movie_id");
            // If the result has no movie_id column, the map is left untouched.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These are fixed positions in the SELECT list, so the column list in the SQL and
            // these indexes must change together.
            final int _cursorIndexOfMovieId = 0;
            final int _cursorIndexOfRate = 1;
            final int _cursorIndexOfDateAdded = 2;
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row whose key is not in the map is skipped, so no key is ever added. If two
                // rows share a key, the later row overwrites the earlier one.
                if (_map.containsKey(_tmpKey)) {
                    final MovieRateEntity _item_1;
                    final int _tmpMovieId;
                    _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
                    final int _tmpRate;
                    _tmpRate = _cursor.getInt(_cursorIndexOfRate);
                    final long _tmpDateAdded;
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                    // Example: the row (movie_id 42, rate 8, date_added 1000) becomes
                    // MovieRateEntity(42, 8, 1000), stored under key 42.
                    _item_1 = new MovieRateEntity(_tmpMovieId,_tmpRate,_tmpDateAdded);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills movie id → FavoriteMovieEntity from favorite_movie with the same empty, batching and
     * skip rules as loadMovieRates.
     */
    public final void loadFavoriteMovies(final LongSparseMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        // Over 999 keys the map goes to RelationFetcher with false and a callback on this DAO, and
        // no query runs in this call.
        if (_tmpCount > 999) {
            RelationFetcher.recursiveFetchLongSparseMap(_map, false, new FavoriteLoaderLambda(this, 1));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        final Cursor _cursor = SupportUtils.query((Dispatcher) database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "movie_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Only two columns are selected, so date_added sits at position 1 here rather than 2.
            final int _cursorIndexOfMovieId = 0;
            final int _cursorIndexOfDateAdded = 1;
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final FavoriteMovieEntity _item_1;
                    final int _tmpMovieId;
                    _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
                    final long _tmpDateAdded;
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                    // Example: the row (7, 500) yields FavoriteMovieEntity(7, 500) under key 7,
                    // replacing the caller's value for 7.
                    _item_1 = new FavoriteMovieEntity(_tmpMovieId,_tmpDateAdded);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Unlike the other loaders, map values are lists. The caller must put an ArrayList under each
     * movie id first, and every category_movie row for that movie is appended to it. A movie
     * listed in three categories ends with three CategoryMovieEntity items.
     */
    public final void loadCategoryMovies(final LongSparseMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        // This is the only loader that passes true to RelationFetcher, and the only one whose map
        // values are lists.
        if (_tmpCount > 999) {
            RelationFetcher.recursiveFetchLongSparseMap(_map, true, new FavoriteLoaderLambda(this, 0));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        final Cursor _cursor = SupportUtils.query((Dispatcher) database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "movie_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfCmId = 0;
            final int _cursorIndexOfCategoryId = 1;
            final int _cursorIndexOfMovieId = 2;
            final int _cursorIndexOfDateAdded = 3;
            while(_cursor.moveToNext()) {
                // get with a null default yields null for an absent key or a key mapped to null,
                // and that row is dropped. A non-null value must be an ArrayList, or the cast
                // throws.
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_itemKeyIndex), null);
                if (_tmpRelation != null) {
                    final CategoryMovieEntity _item_1;
                    final long _tmpCmId;
                    _tmpCmId = _cursor.getLong(_cursorIndexOfCmId);
                    final long _tmpCategoryId;
                    _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                    final int _tmpMovieId;
                    _tmpMovieId = _cursor.getInt(_cursorIndexOfMovieId);
                    final long _tmpDateAdded;
                    _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                    // The constructor takes the movie id first, then cm_id, category_id and
                    // date_added, which differs from the SELECT order.
                    _item_1 = new CategoryMovieEntity(_tmpMovieId,_tmpCmId,_tmpCategoryId,_tmpDateAdded);
                    // Lists are appended to and never cleared, so running this twice on the same
                    // map adds each row twice.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Keyed by wp_id rather than movie_id: the map's keys are watch place ids, and each found row
     * becomes a WatchPlaceEntity.
     */
    public final void loadWatchPlaces(final LongSparseMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        if (_tmpCount > 999) {
            // Over 999 ids the map is handed to RelationFetcher with false and a callback on this
            // DAO, and this call returns without a query.
            RelationFetcher.recursiveFetchLongSparseMap(_map, false, new FavoriteLoaderLambda(this, 4));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `wp_id`,`name`,`icon` FROM `watch_place` WHERE `wp_id` IN (");
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        final Cursor _cursor = SupportUtils.query((Dispatcher) database, _stmt, false);
        try {
            // The key column is found by name, while the field reads below use fixed positions in
            // the order of the SELECT list.
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "wp_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfWpId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfIcon = 2;
            while(_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final WatchPlaceEntity _item_1;
                    final long _tmpWpId;
                    _tmpWpId = _cursor.getLong(_cursorIndexOfWpId);
                    final String _tmpName;
                    // The isNull check keeps a SQL NULL name or icon as a Java null in the entity
                    // rather than reading it through getString.
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpIcon;
                    if (_cursor.isNull(_cursorIndexOfIcon)) {
                        _tmpIcon = null;
                    } else {
                        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                    }
                    _item_1 = new WatchPlaceEntity(_tmpWpId,_tmpName,_tmpIcon);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills movie id → MovieEntity from the movie table, matched on m_id, with eight columns per
     * row.
     */
    public final void loadMovies(final LongSparseMap _map) {
        if (_map.isEmpty()) {
            return;
        }
        final int _tmpCount = _map.size();
        if (_tmpCount > 999) {
            RelationFetcher.recursiveFetchLongSparseMap(_map, false, new FavoriteLoaderLambda(this, 2));
            return;
        }
        StringBuilder _stmtBuilder = StringBuilders.newStringBuilder("SELECT `m_id`,`title`,`original_title`,`poster_path`,`backdrop_path`,`vote_average`,`release_date`,`runtime` FROM `movie` WHERE `m_id` IN (");
        final int _inputSize = Strings.appendPlaceholders(_map, _stmtBuilder, ")");
        final String _sql = _stmtBuilder.toString();
        TreeMap _pool = BoundQuery.pool;
        final BoundQuery _stmt = QueryPool.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _argIndex = Strings.bindKeyAt(_map, i, _stmt, _argIndex, _argIndex, 1);
        }
        final Cursor _cursor = SupportUtils.query((Dispatcher) database, _stmt, false);
        try {
            final int _itemKeyIndex = CursorHelpers.getColumnIndex(_cursor, "m_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfOriginalTitle = 2;
            final int _cursorIndexOfPosterPath = 3;
            final int _cursorIndexOfBackdropPath = 4;
            final int _cursorIndexOfVoteAverage = 5;
            final int _cursorIndexOfReleaseDate = 6;
            final int _cursorIndexOfRuntime = 7;
            while(_cursor.moveToNext()) {
                // The map key is read as a long from m_id, while the entity's id below is read
                // from the same column as an int.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final MovieEntity _item_1;
                    final int _tmpMId;
                    _tmpMId = _cursor.getInt(_cursorIndexOfMId);
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final String _tmpOriginalTitle;
                    if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
                        _tmpOriginalTitle = null;
                    } else {
                        _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
                    }
                    final String _tmpPosterPath;
                    if (_cursor.isNull(_cursorIndexOfPosterPath)) {
                        _tmpPosterPath = null;
                    } else {
                        _tmpPosterPath = _cursor.getString(_cursorIndexOfPosterPath);
                    }
                    final String _tmpBackdropPath;
                    if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
                        _tmpBackdropPath = null;
                    } else {
                        _tmpBackdropPath = _cursor.getString(_cursorIndexOfBackdropPath);
                    }
                    // Only the four text columns go through isNull; vote_average is read with
                    // getFloat and runtime with getInt.
                    final float _tmpVoteAverage;
                    _tmpVoteAverage = _cursor.getFloat(_cursorIndexOfVoteAverage);
                    final String _tmpReleaseDate;
                    if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                        _tmpReleaseDate = null;
                    } else {
                        _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                    }
                    final int _tmpRuntime;
                    _tmpRuntime = _cursor.getInt(_cursorIndexOfRuntime);
                    // The argument order follows the SELECT order exactly: id, title, original
                    // title, poster, backdrop, vote average, release date, runtime.
                    _item_1 = new MovieEntity(_tmpMId,_tmpTitle,_tmpOriginalTitle,_tmpPosterPath,_tmpBackdropPath,_tmpVoteAverage,_tmpReleaseDate,_tmpRuntime);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

}
