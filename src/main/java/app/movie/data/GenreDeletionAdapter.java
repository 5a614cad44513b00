/*
 * Builds and binds the SQL that deletes or rewrites rows of the movie_detail_genre link table,
 * where a row is identified only by its pair of movie id and genre id. The kind given to the
 * constructor selects the statement in createQuery and the bindings in bind, so the two always
 * agree on how many placeholders there are.
 */
package app.movie.data;

import db.Dispatcher;
import db.EntityAdapter;
import app.movie.entity.MovieDetailGenreEntity;
import sqlite.SqlStatement;

// kind 0 deletes a genre link by its key, any other kind updates it
public final class GenreDeletionAdapter extends EntityAdapter {
    public final int kind;

    public GenreDeletionAdapter(Dispatcher database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `movie_detail_genre` WHERE `movie_id` = ? AND `genre_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_detail_genre` SET `movie_id` = ?,`genre_id` = ? WHERE `movie_id` = ? AND `genre_id` = ?";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (kind) {
            case 0:
                bind(statement, (MovieDetailGenreEntity) entity);
                return;
            default:
                bind(statement, (MovieDetailGenreEntity) entity);
                return;
        }
    }

    public final void bind(SqlStatement statement, MovieDetailGenreEntity entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.movieId);
                statement.bindLong(2, entity.genreId);
                return;
            default: {
                statement.bindLong(1, entity.movieId);
                // In the update, slots 1 and 2 set the new pair and slots 3 and 4 match the
                // existing row; both come from the same entity, so the row keeps its key.
                long j = entity.genreId;
                statement.bindLong(2, j);
                statement.bindLong(3, entity.movieId);
                statement.bindLong(4, j);
                return;
            }
        }
    }
}
