/*
 * Gives the statement text and bindings for removing or rewriting one favorite_production_company
 * row matched by production_company_id; kind 0 selects the delete and every other kind the update.
 * Both bind methods cast the entity and share bindEntity, so the kind chosen at construction fixes
 * both the SQL and how many parameters are bound.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.database.EntityStatementAdapter;
import app.movie.entity.FavoriteProductionCompanyEntity;
import app.sqlite.BoundStatement;

public final class FavoriteProductionCompanyDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public FavoriteProductionCompanyDeleteUpdateAdapter(Dispatcher dispatcher, int kind) {
        super(dispatcher, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `favorite_production_company` WHERE `production_company_id` = ?";
            default:
                // OR ABORT backs out just this statement if the update breaks a constraint.
                return "UPDATE OR ABORT `favorite_production_company` SET `production_company_id` = ?,`date_added` = ? WHERE `production_company_id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (FavoriteProductionCompanyEntity) obj);
                return;
            default:
                bindEntity(statement, (FavoriteProductionCompanyEntity) obj);
                return;
        }
    }

    public final void bindEntity(BoundStatement statement, FavoriteProductionCompanyEntity favoriteProductionCompanyEntity) {
        switch (this.kind) {
            case 0:
                // The delete has one placeholder, so only the id is bound.
                statement.bindLong(1, ((long) favoriteProductionCompanyEntity.productionCompanyId));
                return;
            default:
                // Slots 1 and 3 both get productionCompanyId, so the key stays and only date_added
                // is rewritten.
                statement.bindLong(1, ((long) favoriteProductionCompanyEntity.productionCompanyId));
                statement.bindLong(2, favoriteProductionCompanyEntity.dateAdded);
                statement.bindLong(3, ((long) favoriteProductionCompanyEntity.productionCompanyId));
                return;
        }
    }
}
