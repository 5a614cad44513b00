/*
 * Supplies the delete or the update statement for production_company_search rows keyed by pcs_id
 * and binds a CompanyLink to it, picking the statement by mode.
 */
package app.movie.data;

import app.db.Dispatcher;
import app.db.StatementAdapter;
import app.movie.entity.CompanyLink;
import app.sqlite.SqlStatement;

public final class ProductionCompanySearchAdapter extends StatementAdapter {
    public final int mode;

    public ProductionCompanySearchAdapter(Dispatcher database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        // Mode 0 deletes by pcs_id; any other mode updates the id, company id and label in one
        // UPDATE OR ABORT.
        switch (mode) {
            case 0: return "DELETE FROM `production_company_search` WHERE `pcs_id` = ?";
            default: return "UPDATE OR ABORT `production_company_search` SET `pcs_id` = ?,`production_company_id` = ?,`label` = ? WHERE `pcs_id` = ?";
        }
    }

    @Override
    public void bind(SqlStatement statement, Object value) {
        switch (mode) {
            case 0: this.bind(statement, (CompanyLink) value); return;
            default: this.bind(statement, (CompanyLink) value); return;
        }
    }

    public void bind(SqlStatement statement, CompanyLink entity) {
        switch (mode) {
            case 0:
                statement.bindLong(1, entity.id);
                break;
            default:
                // Parameters 1 and 4 both get the entity id, so the row keeps its key while its
                // other columns change.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.productionCompanyId);
                String label = entity.label;
                // A null label binds SQL NULL. Here bindString takes the value first and the index
                // second, unlike bindLong.
                if (label == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(label, 3);
                }
                statement.bindLong(4, entity.id);
                break;
        }
    }
}
