/*
 * Builds and binds the SQL that deletes or rewrites one movie_watch row by its mw_id. The kind
 * given at construction selects both the statement in createQuery and the bindings in bind: kind 0
 * gives a one-slot DELETE, and any other kind gives a five-slot UPDATE OR ABORT.
 */
package app.movie.data;

import db.Dispatcher;
import db.EntityAdapter;
import app.movie.entity.MovieWatch;
import sqlite.SqlStatement;

// kind 0 deletes a watch by its id, any other kind updates it
public final class MovieWatchDeletionAdapter extends EntityAdapter {
    public final int kind;

    public MovieWatchDeletionAdapter(Dispatcher database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `movie_watch` WHERE `mw_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_watch` SET `mw_id` = ?,`movie_id` = ?,`watch_place_id` = ?,`date` = ? WHERE `mw_id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (kind) {
            case 0:
                bind(statement, (MovieWatch) entity);
                return;
            default:
                bind(statement, (MovieWatch) entity);
                return;
        }
    }

    public final void bind(SqlStatement statement, MovieWatch entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.id);
                return;
            default:
                // Slots 1 to 4 set every column, and slot 5 is the id for the WHERE clause; it is
                // the same entity.id, so a watch cannot move to a new id this way.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.movieId);
                statement.bindLong(3, entity.watchPlaceId);
                statement.bindLong(4, entity.date);
                statement.bindLong(5, entity.id);
                return;
        }
    }
}
