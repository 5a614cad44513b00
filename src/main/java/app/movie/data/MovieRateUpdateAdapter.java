/*
 * Supplies the delete or the update statement for a movie_rate row keyed by movie_id and binds a
 * MovieRateEntity to it.
 */
package app.movie.data;

import app.db.Dispatcher;
import app.db.StatementAdapter;
import app.movie.entity.MovieRateEntity;
import app.sqlite.SqlStatement;

public final class MovieRateUpdateAdapter extends StatementAdapter {
    public final int mode;

    public MovieRateUpdateAdapter(Dispatcher database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        // Mode 0 deletes by movie id. Any other mode rewrites all three columns, and UPDATE OR
        // ABORT stops that statement if a constraint fails.
        switch (mode) {
            case 0: return "DELETE FROM `movie_rate` WHERE `movie_id` = ?";
            default: return "UPDATE OR ABORT `movie_rate` SET `movie_id` = ?,`rate` = ?,`date_added` = ? WHERE `movie_id` = ?";
        }
    }

    @Override
    public void bind(SqlStatement statement, Object value) {
        switch (mode) {
            case 0: this.bind(statement, (MovieRateEntity) value); return;
            default: this.bind(statement, (MovieRateEntity) value); return;
        }
    }

    public void bind(SqlStatement statement, MovieRateEntity entity) {
        switch (mode) {
            case 0:
                statement.bindLong(1, entity.movieId);
                break;
            // Parameter 4 is the WHERE key and gets the same movie id as parameter 1, so the row
            // keeps its key while its rate and date change.
            default:
                statement.bindLong(1, entity.movieId);
                statement.bindLong(2, entity.rate);
                statement.bindLong(3, entity.dateAdded);
                statement.bindLong(4, entity.movieId);
                break;
        }
    }
}
