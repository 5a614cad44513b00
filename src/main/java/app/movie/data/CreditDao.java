package app.movie.data;

import app.db.Dispatcher;
import dao.FixedStatement;

/**
 * Room DAO of production_company_search: the companies a search label found, in the order the
 * API gave them. entityAdapter inserts rows (ignoring conflicts), statementPool clears one label
 * before a fresh first page is stored, and loadCredits fills each company's favourite row.
 */
public final class CreditDao implements RelationLoader {
    public final Object database;
    public final Object entityAdapter;
    public final Object statementPool;

    public CreditDao(Dispatcher database) {
        this.database = database;
        // Selector 9 picks this adapter's table and conflict mode inside EntityInsertAdapter.
        this.entityAdapter = new EntityInsertAdapter(database, 9);
        // Clears one label's rows so a fresh first page is not mixed with rows from an earlier
        // search.
        this.statementPool = new FixedStatement(database, "DELETE FROM production_company_search WHERE label = ?") {
        };
    }

    /**
     * Maps each production_company_id key to its favorite_production_company row.
     */
    public final void loadCredits(collection.LongSparseArray map) {
        // A new FavoriteProductionCompanyDao over the same database, with argument 1, does the
        // lookup.
        new FavoriteProductionCompanyDao((Dispatcher) database, 1).loadFavoritesByIds(map);
    }
}
