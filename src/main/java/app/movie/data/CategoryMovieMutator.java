/*
 * Builds and binds the statements for one category_movie row, chosen by mode. Mode 0 deletes the
 * row by cm_id, and any other mode rewrites all four columns of the row whose cm_id matches.
 * createQuery supplies the SQL, and bind casts the object and passes it to bindValues, whose
 * positions must match that SQL.
 */
package app.movie.data;

import db.Dispatcher;
import db.EntityMutator;
import app.movie.entity.CategoryMovieEntity;
import sqlite.StatementBinder;

public final class CategoryMovieMutator extends EntityMutator {
    /**
     * Fixed at construction. 0 selects delete and every other value selects update, in both
     * createQuery and bindValues.
     */
    public final int mode;

    public CategoryMovieMutator(Dispatcher dispatcher, int mode) {
        super(dispatcher, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                String query = "DELETE FROM `category_movie` WHERE `cm_id` = ?";
                return query;
            default:
                String query2 = "UPDATE OR ABORT `category_movie` SET `cm_id` = ?,`category_id` = ?,`movie_id` = ?,`date_added` = ? WHERE `cm_id` = ?";
                return query2;
        }
    }

    @Override
    public final void bind(StatementBinder binder, Object obj) {
        switch (mode) {
            case 0: {
                CategoryMovieEntity entity = (CategoryMovieEntity) obj;
                bindValues(binder, entity);
                return;
            }
            default: {
                bindValues(binder, (CategoryMovieEntity) obj);
                return;
            }
        }
    }

    public final void bindValues(StatementBinder binder, CategoryMovieEntity entity) {
        switch (mode) {
            case 0:
                binder.bindLong(1, entity.id);
                break;
            default:
                binder.bindLong(1, entity.id);
                binder.bindLong(2, entity.categoryId);
                binder.bindLong(3, entity.movieId);
                binder.bindLong(4, entity.dateAdded);
                // Position 5 fills the WHERE clause with the same id bound at position 1, so the
                // update never changes cm_id.
                binder.bindLong(5, entity.id);
                break;
        }
    }
}
