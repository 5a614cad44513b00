/*
 * Supplies the delete and update statements for production_company_movie rows keyed by pcm_id and
 * binds a ProductionCompanyMovie to them, choosing the statement by mode.
 */
package app.movie.data;

import app.db.Dispatcher;
import app.db.StatementAdapter;
import app.movie.entity.ProductionCompanyMovie;
import app.sqlite.SqlStatement;

public final class ProductionCompanyMovieAdapter extends StatementAdapter {
    public final int mode;

    public ProductionCompanyMovieAdapter(Dispatcher database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        // Mode 0 deletes one row by pcm_id. Any other mode rewrites all three columns with UPDATE
        // OR ABORT, which stops the statement if a constraint fails.
        switch (mode) {
            case 0: return "DELETE FROM `production_company_movie` WHERE `pcm_id` = ?";
            default: return "UPDATE OR ABORT `production_company_movie` SET `pcm_id` = ?,`production_company_id` = ?,`movie_id` = ? WHERE `pcm_id` = ?";
        }
    }

    @Override
    public void bind(SqlStatement statement, Object value) {
        switch (mode) {
            case 0: this.bind(statement, (ProductionCompanyMovie) value); return;
            default: this.bind(statement, (ProductionCompanyMovie) value); return;
        }
    }

    public void bind(SqlStatement statement, ProductionCompanyMovie entity) {
        switch (mode) {
            case 0:
                statement.bindLong(1, 0L);
                break;
            // Parameters 2 and 3 take the entity's company and movie ids, and parameter 4 is the
            // WHERE key.
            default:
                statement.bindLong(1, 0L);
                statement.bindLong(2, entity.productionCompanyId);
                statement.bindLong(3, entity.movieId);
                statement.bindLong(4, 0L);
                break;
        }
    }
}
