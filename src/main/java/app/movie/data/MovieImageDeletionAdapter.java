/*
 * Builds and binds the SQL that deletes or rewrites one movie_detail_image row by its mdi_id. The
 * kind chosen at construction drives both createQuery and bind, so the statement text and the
 * bound slots stay matched: 0 gives a single-slot DELETE, and any other kind gives a four-slot
 * UPDATE OR ABORT.
 */
package app.movie.data;

import db.Dispatcher;
import db.EntityAdapter;
import app.movie.entity.MovieDetailImageEntity;
import sqlite.SqlStatement;

// kind 0 deletes an image by its id, any other kind updates it
public final class MovieImageDeletionAdapter extends EntityAdapter {
    public final int kind;

    public MovieImageDeletionAdapter(Dispatcher database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `movie_detail_image` WHERE `mdi_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_detail_image` SET `mdi_id` = ?,`movie_id` = ?,`file_path` = ? WHERE `mdi_id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (kind) {
            case 0:
                bind(statement, (MovieDetailImageEntity) entity);
                return;
            default:
                bind(statement, (MovieDetailImageEntity) entity);
                return;
        }
    }

    public final void bind(SqlStatement statement, MovieDetailImageEntity entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.id);
                return;
            default: {
                // Slot 1 is the new id and slot 4 the id in the WHERE clause; both are entity.id,
                // so the row keeps its id.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.movieId);
                String str = entity.filePath;
                if (str == null) {
                    // A null file path is bound as SQL NULL instead of calling bindString with
                    // null.
                    statement.bindNull(3);
                } else {
                    // This bindString takes the value first and the index second, the reverse of
                    // bindLong.
                    statement.bindString(str, 3);
                }
                statement.bindLong(4, entity.id);
                return;
            }
        }
    }
}
