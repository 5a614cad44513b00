/*
 * Holds the SQL and binding for deleting or updating a single movie_search row by ms_id. Kind 0
 * means delete and any other kind means update, and the kind is fixed for the adapter's life.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.database.EntityStatementAdapter;
import app.movie.entity.MovieSearchEntity;
import app.sqlite.BoundStatement;

public final class MovieSearchDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public MovieSearchDeleteUpdateAdapter(Dispatcher dispatcher, int kind) {
        super(dispatcher, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `movie_search` WHERE `ms_id` = ?";
            default:
                // OR ABORT undoes only this statement if it breaks a constraint, such as an ms_id
                // already in use.
                return "UPDATE OR ABORT `movie_search` SET `ms_id` = ?,`movie_id` = ?,`label` = ? WHERE `ms_id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (MovieSearchEntity) obj);
                return;
            default:
                bindEntity(statement, (MovieSearchEntity) obj);
                return;
        }
    }

    public final void bindEntity(BoundStatement statement, MovieSearchEntity movieSearchEntity) {
        switch (this.kind) {
            case 0:
                // The int id is widened to long for the single delete placeholder.
                statement.bindLong(1, ((long) movieSearchEntity.id));
                return;
            default:
                statement.bindLong(1, ((long) movieSearchEntity.id));
                statement.bindLong(2, movieSearchEntity.movieId);
                // A null label is bound as SQL NULL; bindString takes the value, then the index.
                if (movieSearchEntity.label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(movieSearchEntity.label, 3);
                }
                // Slot 4 is the WHERE key and repeats id, so ms_id is left as it is while movie_id
                // and label are rewritten.
                statement.bindLong(4, ((long) movieSearchEntity.id));
                return;
        }
    }
}
