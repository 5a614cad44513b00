/*
 * Supplies the SQL and parameter binding for changing movie_genre rows. Kind 0 selects a DELETE
 * keyed on mg_id, and any other kind selects a full-row UPDATE OR ABORT.
 */
package app.movie.data;

import persistence.Dispatcher;
import persistence.EntityAdapter;
import sql.SqlStatement;
import app.movie.entity.MovieGenreEntity;

public final class MovieGenreMutationAdapter extends EntityAdapter {
    public final int kind;

    public MovieGenreMutationAdapter(Dispatcher database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `movie_genre` WHERE `mg_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_genre` SET `mg_id` = ?,`movie_id` = ?,`genre_id` = ?,`label` = ? WHERE `mg_id` = ?";
        }
    }

    /**
     * Both branches delegate to bindEntity, which does the kind-specific binding.
     */
    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(statement, (MovieGenreEntity) entity);
                break;
            default:
                bindEntity(statement, (MovieGenreEntity) entity);
                break;
        }
    }

    /**
     * For the UPDATE, the id is bound twice, once as the new mg_id (1) and once as the WHERE key
     * (5), so the row keeps its id. A null label binds NULL at 4, and DELETE binds only parameter
     * 1.
     */
    public final void bindEntity(SqlStatement statement, MovieGenreEntity entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.id);
                break;
            default:
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.movieId);
                statement.bindLong(3, entity.genreId);

                String label = entity.label;
                if (label == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(label, 4);
                }
                statement.bindLong(5, entity.id);
                break;
        }
    }
}
