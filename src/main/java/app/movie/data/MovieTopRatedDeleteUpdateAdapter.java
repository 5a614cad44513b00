/*
 * Provides the delete and update statements for one movie_top_rated row found by mtr_id, and binds
 * a MovieTopRatedEntity into the one chosen by kind: 0 for delete, anything else for update.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.database.EntityStatementAdapter;
import app.movie.entity.MovieTopRatedEntity;
import app.sqlite.BoundStatement;

public final class MovieTopRatedDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public MovieTopRatedDeleteUpdateAdapter(Dispatcher dispatcher, int kind) {
        super(dispatcher, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `movie_top_rated` WHERE `mtr_id` = ?";
            default:
                // If the update would break a constraint, OR ABORT backs out this statement's
                // change.
                return "UPDATE OR ABORT `movie_top_rated` SET `mtr_id` = ?,`movie_id` = ?,`label` = ? WHERE `mtr_id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (MovieTopRatedEntity) obj);
                return;
            default:
                bindEntity(statement, (MovieTopRatedEntity) obj);
                return;
        }
    }

    public final void bindEntity(BoundStatement statement, MovieTopRatedEntity movieTopRatedEntity) {
        switch (this.kind) {
            case 0:
                // The int id is cast to long for the one placeholder in the delete.
                statement.bindLong(1, ((long) movieTopRatedEntity.id));
                return;
            default:
                statement.bindLong(1, ((long) movieTopRatedEntity.id));
                statement.bindLong(2, movieTopRatedEntity.movieId);
                // A null label becomes SQL NULL; bindString's argument order is value first, then
                // index.
                if (movieTopRatedEntity.label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(movieTopRatedEntity.label, 3);
                }
                // The last slot repeats id as the WHERE key, so mtr_id never changes and only
                // movie_id and label are replaced.
                statement.bindLong(4, ((long) movieTopRatedEntity.id));
                return;
        }
    }
}
