/*
 * Binds a MovieEntity to an eight-column insert into the movie table and chooses the conflict
 * policy from the variant. With variant 0 an existing m_id keeps its row; with any other value the
 * row is replaced. The binding order in bindMovie must match the column list that createQuery
 * returns.
 */
package app.movie.data;

import app.movie.entity.MovieEntity;

import database.Dispatcher;
import database.StatementAdapter;
import sqlite.SqlStatement;

public final class MovieInserter extends StatementAdapter {
  /**
   * Selects the SQL only: 0 gives INSERT OR IGNORE, any other value gives INSERT OR REPLACE, and
   * both branches bind the same way.
   */
  public final int variant;

  public MovieInserter(Dispatcher dispatcher, int i) {
    super(dispatcher, 1);
    this.variant = i;
  }

  public final void bindMovie(SqlStatement statement, MovieEntity movie) {
    int variant = this.variant;
    switch (variant) {
      case 0:
        // Indexes are 1-based and follow the column list: 1 m_id, 2 title, 3 original_title, 4
        // poster_path, 5 backdrop_path, 6 vote_average, 7 release_date, 8 runtime. bindString
        // takes the value first and the index second, unlike bindLong and bindDouble.
        statement.bindLong(1, movie.id);
        // Each nullable string column is bound as SQL NULL when its field is null, because
        // bindString is not given a null value.
        if (movie.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(movie.title, 2);
        }
        if (movie.originalTitle == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(movie.originalTitle, 3);
        }
        if (movie.posterPath == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(movie.posterPath, 4);
        }
        if (movie.backdropPath == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(movie.backdropPath, 5);
        }
        // vote_average and runtime are bound with no null check, so they always receive a value.
        statement.bindDouble(6, movie.voteAverage);
        if (movie.releaseDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(movie.releaseDate, 7);
        }
        statement.bindLong(8, movie.runtime);
        break;
      default:
        statement.bindLong(1, movie.id);
        if (movie.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(movie.title, 2);
        }
        if (movie.originalTitle == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(movie.originalTitle, 3);
        }
        if (movie.posterPath == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(movie.posterPath, 4);
        }
        if (movie.backdropPath == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(movie.backdropPath, 5);
        }
        statement.bindDouble(6, movie.voteAverage);
        if (movie.releaseDate == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(movie.releaseDate, 7);
        }
        statement.bindLong(8, movie.runtime);
        break;
    }
  }

  @Override
  public final void bind(SqlStatement statement, Object entity) {
    int variant = this.variant;
    MovieEntity movie = (MovieEntity) entity;
    switch (variant) {
      case 0:
        bindMovie(statement, movie);
        break;
      default:
        bindMovie(statement, movie);
        break;
    }
  }

  @Override
  public final String createQuery() {
    int variant = this.variant;
    switch (variant) {
      case 0:
        return "INSERT OR IGNORE INTO `movie` (`m_id`,`title`,`original_title`,`poster_path`,`backdrop_path`,`vote_average`,`release_date`,`runtime`) VALUES (?,?,?,?,?,?,?,?)";
    }
    return "INSERT OR REPLACE INTO `movie` (`m_id`,`title`,`original_title`,`poster_path`,`backdrop_path`,`vote_average`,`release_date`,`runtime`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
