/*
 * Supplies the insert statement for movie_rate rows and binds a MovieRateEntity to its three
 * parameters in column order: movie_id, rate, date_added.
 */
package app.movie.data;

import app.db.Dispatcher;
import app.db.StatementAdapter;
import app.movie.entity.MovieRateEntity;
import app.sqlite.SqlStatement;

public final class MovieRateInsertAdapter extends StatementAdapter {
    public final int mode;

    public MovieRateInsertAdapter(Dispatcher database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        // Mode 0 uses INSERT OR IGNORE, so a row whose key already exists is left as it is; any
        // other mode uses INSERT OR REPLACE, which overwrites that row with the new rate and date.
        switch (mode) {
            case 0: return "INSERT OR IGNORE INTO `movie_rate` (`movie_id`,`rate`,`date_added`) VALUES (?,?,?)";
            default: return "INSERT OR REPLACE INTO `movie_rate` (`movie_id`,`rate`,`date_added`) VALUES (?,?,?)";
        }
    }

    @Override
    public void bind(SqlStatement statement, Object value) {
        switch (mode) {
            case 0: this.bind(statement, (MovieRateEntity) value); return;
            default: this.bind(statement, (MovieRateEntity) value); return;
        }
    }

    /**
     * Both modes bind the same three values, because both statements share one column list.
     */
    public void bind(SqlStatement statement, MovieRateEntity entity) {
        switch (mode) {
            case 0:
                statement.bindLong(1, entity.movieId);
                statement.bindLong(2, entity.rate);
                statement.bindLong(3, entity.dateAdded);
                break;
            default:
                statement.bindLong(1, entity.movieId);
                statement.bindLong(2, entity.rate);
                statement.bindLong(3, entity.dateAdded);
                break;
        }
    }
}
