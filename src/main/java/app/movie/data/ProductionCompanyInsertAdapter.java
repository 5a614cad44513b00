/*
 * Supplies the insert statement and bindings for one production_company row. Kind 0 builds INSERT
 * OR IGNORE, so on a constraint conflict the new row is dropped and the old one kept. Any other
 * kind builds INSERT OR REPLACE, so the conflicting row is deleted and the new one written.
 */
package app.movie.data;

import app.movie.entity.ProductionCompany;
import sqlite.SqlStatement;
import storage.Dispatcher;
import storage.EntityAdapterBase;

public final class ProductionCompanyInsertAdapter
        extends EntityAdapterBase {
    public final int kind;

    public ProductionCompanyInsertAdapter(Dispatcher database, int i) {
        super(database, 1);
        this.kind = i;
    }

    @Override // storage.EntityAdapterBase
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `production_company` (`pc_id`,`name`,`logo_path`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `production_company` (`pc_id`,`name`,`logo_path`) VALUES (?,?,?)";
        }
    }

    @Override // storage.EntityAdapterBase
    public final void bind(SqlStatement statement, Object entity) {
        // Both kinds bind identically; only the statement text from createQuery differs.
        switch (this.kind) {
            case 0:
                bindEntity(statement, (ProductionCompany) entity);
                return;
            default:
                bindEntity(statement, (ProductionCompany) entity);
                return;
        }
    }

    /**
     * Binds pc_id, name and logo_path at positions 1 to 3 to match the column list, with a null
     * name or logo path bound as SQL NULL; for example, id 7 with a name and no logo binds (7,
     * name, NULL).
     */
    public final void bindEntity(SqlStatement statement, ProductionCompany company) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, company.id());
                if (company.name() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(company.name(), 2);
                }
                if (company.logoPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(company.logoPath(), 3);
                }
                return;
            default:
                statement.bindLong(1, company.id());
                if (company.name() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(company.name(), 2);
                }
                if (company.logoPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(company.logoPath(), 3);
                }
                return;
        }
    }
}
