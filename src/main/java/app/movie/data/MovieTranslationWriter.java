/*
 * Binds a MovieTranslation to one of two statements on movie_translation, chosen by the variant.
 * Variant 0 deletes the rows for a movie id. Any other value rewrites every column of the row
 * whose movie_id matches, aborting on a constraint conflict.
 */
package app.movie.data;

import app.movie.entity.MovieTranslation;

import database.Dispatcher;
import database.StatementAdapter;
import sqlite.SqlStatement;

public final class MovieTranslationWriter extends StatementAdapter {
  public final int variant;

  public MovieTranslationWriter(Dispatcher dispatcher, int i) {
    super(dispatcher, 0);
    this.variant = i;
  }

  public final void bindTranslation(SqlStatement statement, MovieTranslation movieTranslation) {
    int variant = this.variant;
    switch (variant) {
      case 0:
        // The delete statement has a single placeholder, so only the movie id is bound.
        statement.bindLong(1, movieTranslation.movieId);
        break;
      default:
        // SET values take indexes 1 to 6 in column order, and the movie id is bound again at 7 for
        // the WHERE clause. The row is therefore matched and rewritten under its own id, and that
        // id is left unchanged.
        statement.bindLong(1, movieTranslation.movieId);
        // Null strings become SQL NULL in the same way for each of the five text columns.
        if (movieTranslation.iso31661 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(movieTranslation.iso31661, 2);
        }
        if (movieTranslation.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(movieTranslation.title, 3);
        }
        if (movieTranslation.tagline == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(movieTranslation.tagline, 4);
        }
        if (movieTranslation.overview == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(movieTranslation.overview, 5);
        }
        if (movieTranslation.homepage == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(movieTranslation.homepage, 6);
        }
        statement.bindLong(7, movieTranslation.movieId);
        break;
    }
  }

  @Override
  public final void bind(SqlStatement statement, Object entity) {
    int variant = this.variant;
    // The unchecked cast throws ClassCastException for anything that is not a MovieTranslation.
    MovieTranslation movieTranslation = (MovieTranslation) entity;
    switch (variant) {
      case 0:
        bindTranslation(statement, movieTranslation);
        break;
      default:
        bindTranslation(statement, movieTranslation);
        break;
    }
  }

  @Override
  public final String createQuery() {
    int variant = this.variant;
    switch (variant) {
      case 0:
        return "DELETE FROM `movie_translation` WHERE `movie_id` = ?";
    }
    // With OR ABORT, a constraint violation stops this statement and undoes its changes, and an id
    // with no matching row updates nothing.
    return "UPDATE OR ABORT `movie_translation` SET `movie_id` = ?,`iso_3166_1` = ?,`title` = ?,`tagline` = ?,`overview` = ?,`homepage` = ? WHERE `movie_id` = ?";
  }
}
