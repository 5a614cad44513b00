/*
 * Supplies the SQL and parameter binding for deleting (kind 0) or updating (any other kind) one
 * movie_popular row keyed by mp_id.
 */
package app.movie.data;

import app.movie.entity.MoviePopularEntity;
import sqlite.SqlStatement;
import storage.Dispatcher;
import storage.EntityAdapterBase;

public final class MoviePopularEntityAdapter
        extends EntityAdapterBase {
    /**
     * Set once in the constructor; createQuery and bindEntity branch on it the same way, so the
     * number of bound values matches the statement's placeholders.
     */
    public final int kind;

    public MoviePopularEntityAdapter(Dispatcher database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override // storage.EntityAdapterBase
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `movie_popular` WHERE `mp_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_popular` SET `mp_id` = ?,`movie_id` = ?,`label` = ? WHERE `mp_id` = ?";
        }
    }

    @Override // storage.EntityAdapterBase
    public final void bind(SqlStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (MoviePopularEntity) entity);
                return;
            default:
                bindEntity(statement, (MoviePopularEntity) entity);
                return;
        }
    }

    /**
     * Kind 0 fills the single DELETE placeholder with the id; otherwise the id goes to positions 1
     * and 4, because the update both sets mp_id and matches on it in WHERE.
     */
    public final void bindEntity(SqlStatement statement, MoviePopularEntity entity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, entity.id);
                return;
            default:
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.movieId);
                // A null label is bound as SQL NULL rather than passed to bindText.
                if (entity.label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(entity.label, 3);
                }
                statement.bindLong(4, entity.id);
                return;
        }
    }
}
