/*
 * Statement adapter for movie_detail_movie whose variant picks both the SQL and its binding.
 * Variant 0 deletes a row by mdm_id; any other value rewrites every column of the row matched by
 * mdm_id.
 */
package app.movie.data;

import app.movie.entity.MovieDetailMovieEntity;
import database.Dispatcher;
import database.StatementAdapter;
import sqlite.Statement;

public final class MovieDetailMovieWriter extends StatementAdapter {
    public final int variant;

    public MovieDetailMovieWriter(Dispatcher dispatcher, int variant) {
        super(dispatcher, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement instead of overwriting
        // another row.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `movie_detail_movie` WHERE `mdm_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_detail_movie` SET `mdm_id` = ?,`movie_detail_movie_id` = ?,`movie_id` = ?,`type` = ? WHERE `mdm_id` = ?";
        }
    }

    @Override
    public final void bind(Statement statement, Object obj) {
        switch (this.variant) {
            case 0:
                bindMovieDetailMovie(statement, (MovieDetailMovieEntity) obj);
                return;
            default:
                bindMovieDetailMovie(statement, (MovieDetailMovieEntity) obj);
                return;
        }
    }

    // The mdm_id column is always bound as 0.
    public final void bindMovieDetailMovie(Statement statement, MovieDetailMovieEntity movieDetailMovieEntity) {
        switch (this.variant) {
            case 0:
                statement.bindLong(1, 0L);
                return;
            // Positions follow the placeholder order: 1 is the new mdm_id, 2 to 4 come from the
            // entity, and 5 is the mdm_id in the WHERE clause.
            default:
                statement.bindLong(1, 0L);
                statement.bindLong(2, movieDetailMovieEntity.movieDetailMovieId);
                statement.bindLong(3, movieDetailMovieEntity.movieId);
                statement.bindLong(4, movieDetailMovieEntity.type);
                statement.bindLong(5, 0L);
                return;
        }
    }
}
