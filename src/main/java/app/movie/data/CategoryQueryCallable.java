/*
 * Runs a prepared category query on the database held in dao.primaryValue and turns the cursor
 * rows into entities, in one of two shapes chosen by kind. Kind 0 reads c_id, name and icon into a
 * list of CategoryEntity. Any other kind reads those columns plus the joined category_movie
 * columns inside a transaction. It builds an insertion-ordered map from each category to one
 * CategoryMovieEntity or to null. call never releases the QueryStatement; that happens only in
 * finalize.
 */
package app.movie.data;

import android.database.Cursor;

import db.Dispatcher;
import db.QueryStatement;
import app.movie.entity.CategoryEntity;
import app.movie.entity.CategoryMovieEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class CategoryQueryCallable implements Callable {
    public final QueryStatement query;
    /**
     * 0 yields a List of CategoryEntity; any other value yields a Map from CategoryEntity to
     * CategoryMovieEntity.
     */
    public final int kind;
    public final SharedBundleStore dao;

    public CategoryQueryCallable(final SharedBundleStore dao, final QueryStatement query, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        final var query = this.query;
        final var dao = this.dao;
        final var kind = this.kind;
        switch (kind) {
            case 0: {
                final var database = (Dispatcher) dao.primaryValue;
                final Cursor cursor;
                final Object queryResult;
                cursor = com.bumptech.glide.d_2.O(database, query, false);
                try {
                    final int cId;
                    final int name;
                    final int icon;
                    cId = com.bumptech.glide.c_2.D(cursor, "c_id");
                    name = com.bumptech.glide.c_2.D(cursor, "name");
                    icon = com.bumptech.glide.c_2.D(cursor, "icon");
                    final List<CategoryEntity> newCategories;
                    // The list is sized to the cursor's row count up front, so an empty result
                    // gives an empty list rather than null.
                    newCategories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long tempId;
                        tempId = cursor.getLong(cId);
                        final String tempName;
                        // A SQL NULL in name or icon becomes a null field on the entity.
                        tempName = cursor.isNull(name) ? null : cursor.getString(name);
                        final String tempIcon;
                        tempIcon = cursor.isNull(icon) ? null : cursor.getString(icon);
                        final CategoryEntity categoryEntity;
                        categoryEntity = new CategoryEntity(tempId, tempName, tempIcon);
                        newCategories.add(categoryEntity);
                    }
                    queryResult = newCategories;
                } finally {
                    // The cursor is closed even when building an entity throws; the exception then
                    // propagates and no list is returned.
                    cursor.close();
                }
                return queryResult;
            }
            default: {
                final var database = (Dispatcher) dao.primaryValue;
                // The transaction is begun before the cursor opens and ended in the outer finally,
                // after the inner finally has already closed the cursor.
                database.beginTransaction();
                try {
                    final Object queryResult;
                    final Cursor cursor;
                    cursor = com.bumptech.glide.d_2.O(database, query, false);
                    try {
                        final int cId;
                        final int categoryName;
                        final int categoryIcon;
                        final int movieCmId;
                        final int movieCategoryId;
                        final int movieMovieId;
                        final int movieDateAdded;
                        cId = com.bumptech.glide.c_2.D(cursor, "c_id");
                        categoryName = com.bumptech.glide.c_2.D(cursor, "name");
                        categoryIcon = com.bumptech.glide.c_2.D(cursor, "icon");
                        movieCmId = com.bumptech.glide.c_2.D(cursor, "cm_id");
                        movieCategoryId = com.bumptech.glide.c_2.D(cursor, "category_id");
                        movieMovieId = com.bumptech.glide.c_2.D(cursor, "movie_id");
                        movieDateAdded = com.bumptech.glide.c_2.D(cursor, "date_added");
                        final Map<CategoryEntity, CategoryMovieEntity> newCategories;
                        // LinkedHashMap keeps categories in cursor order. Whether two rows land on
                        // the same key depends on CategoryEntity's equality.
                        newCategories = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            final long tempId;
                            tempId = cursor.getLong(cId);
                            final String tempName;
                            tempName = cursor.isNull(categoryName) ? null : cursor.getString(categoryName);
                            final String tempIcon;
                            tempIcon = cursor.isNull(categoryIcon) ? null : cursor.getString(categoryIcon);
                            final CategoryEntity key;
                            key = new CategoryEntity(tempId, tempName, tempIcon);
                            // A category without joined movie columns maps to null.
                            if (cursor.isNull(movieCmId) && cursor.isNull(movieCategoryId) && cursor.isNull(movieMovieId) && cursor.isNull(movieDateAdded)) {
                                // This put replaces any movie already stored for an equal key,
                                // while the check further down keeps only the first movie row per
                                // category.
                                newCategories.put(key, null);
                                continue;
                            }
                            final long _tmpCmId;
                            _tmpCmId = cursor.getLong(movieCmId);
                            final long _tmpCategoryId;
                            _tmpCategoryId = cursor.getLong(movieCategoryId);
                            final int _tmpMovieId;
                            _tmpMovieId = cursor.getInt(movieMovieId);
                            final long _tmpDateAdded;
                            _tmpDateAdded = cursor.getLong(movieDateAdded);
                            final CategoryMovieEntity value;
                            // CategoryMovieEntity takes movie_id first, then cm_id, category_id
                            // and date_added, which is not the order of the columns.
                            value = new CategoryMovieEntity(_tmpMovieId, _tmpCmId, _tmpCategoryId, _tmpDateAdded);
                            // Only the first movie row per category is kept. For example, rows
                            // (category 1, movie 5) then (category 1, movie 9) give 1 → movie 5.
                            if (!newCategories.containsKey(key)) {
                                newCategories.put(key, value);
                            }
                        }
                        queryResult = newCategories;
                        // The transaction is marked successful only after every row has been read.
                        // If reading throws, endTransaction runs without this mark.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                    return queryResult;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Release is left to the finalizer, so the statement is given back only when this callable is
     * garbage collected.
     */
    @Override
    public final void finalize() {
        switch (kind){
            case 0:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }
}
