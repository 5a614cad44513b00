/*
 * Supplies the SQL and bindings for deleting or updating rows of movie_detail_production_company,
 * with kind choosing the statement. Kind 0 yields a one-placeholder DELETE keyed on mdpc_id; any
 * other kind yields a four-placeholder UPDATE OR ABORT.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.EntityDeletionOrUpdateAdapter;
import sqlite.SupportSQLiteStatement;
import app.movie.entity.MovieDetailProductionCompanyEntity;

public final class MovieDetailProductionCompanyMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, any other value updates.
    public final int kind;

    public MovieDetailProductionCompanyMutationAdapter(Dispatcher dispatcher, int i) {
        // The second argument to super is fixed at 0 whatever the kind.
        super(dispatcher, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `movie_detail_production_company` WHERE `mdpc_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_detail_production_company` SET `mdpc_id` = ?,`movie_id` = ?,`production_company_id` = ? WHERE `mdpc_id` = ?";
        }
    }

    /**
     * Both branches cast to MovieDetailProductionCompanyEntity and defer to bindValues, which
     * branches on kind itself; any other entity type throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindValues(statement, (MovieDetailProductionCompanyEntity) entity);
                return;
            default:
                bindValues(statement, (MovieDetailProductionCompanyEntity) entity);
                return;
        }
    }

    public final void bindValues(SupportSQLiteStatement supportSQLiteStatement, MovieDetailProductionCompanyEntity movieDetailProductionCompanyEntity) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, 0L);
                return;
            // Positions 2 and 3 carry the entity's movie and production company ids, matching the
            // order of the SET clause.
            default:
                supportSQLiteStatement.bindLong(1, 0L);
                supportSQLiteStatement.bindLong(2, movieDetailProductionCompanyEntity.movieId);
                supportSQLiteStatement.bindLong(3, movieDetailProductionCompanyEntity.productionCompanyId);
                supportSQLiteStatement.bindLong(4, 0L);
                return;
        }
    }
}
