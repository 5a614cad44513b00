/*
 * Deletes or updates movie_upcoming rows by mu_id. Variant 0 runs the DELETE with the id as its
 * only parameter, and any other variant rewrites mu_id, movie_id and label of the row whose mu_id
 * equals the entity id. bind and bindEntity share the same variant switch.
 */
package app.movie.data;

import app.movie.entity.MovieUpcoming;

public final class MovieUpcomingUpdateAdapter extends storage.StatementAdapter {
    public final int variant;

    public MovieUpcomingUpdateAdapter(storage.Dispatcher dispatcher, int variant) {
        super(dispatcher, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE FROM `movie_upcoming` WHERE `mu_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_upcoming` SET `mu_id` = ?,`movie_id` = ?,`label` = ? WHERE `mu_id` = ?";
        }
    }

    @Override
    public final void bind(sqlite.SqlStatement statement, Object entity) {
        switch (variant) {
            case 0:
                bindEntity(statement, (MovieUpcoming) entity);
                return;
            default:
                bindEntity(statement, (MovieUpcoming) entity);
                return;
        }
    }

    public final void bindEntity(sqlite.SqlStatement statement, MovieUpcoming movieUpcoming) {
        switch (variant) {
            case 0:
                statement.bindLong(1, movieUpcoming.id);
                return;
            default:
                {
                    statement.bindLong(1, movieUpcoming.id);
                    statement.bindLong(2, movieUpcoming.movieId);
                    String label = movieUpcoming.label;
                    if (label == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(label, 3);
                    }
                    // The fourth parameter is the WHERE key, and binding the same id as parameter
                    // 1 leaves mu_id unchanged.
                    statement.bindLong(4, movieUpcoming.id);
                    return;
                }
        }
    }
}
