/*
 * Provides the delete and update statements for one production_company row. Mode 0 deletes by
 * pc_id, and any other mode rewrites pc_id, name and logo_path for the row whose pc_id matches.
 * bind casts the object to ProductionCompany, and bindValues fills the placeholders in the order
 * the SQL from createQuery uses.
 */
package app.movie.data;

import db.Dispatcher;
import db.EntityMutator;
import app.movie.entity.ProductionCompany;
import sqlite.StatementBinder;

public final class ProductionCompanyMutator extends EntityMutator {
    public final int mode;

    public ProductionCompanyMutator(Dispatcher dispatcher, int mode) {
        super(dispatcher, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                String query = "DELETE FROM `production_company` WHERE `pc_id` = ?";
                return query;
            default:
                String query2 = "UPDATE OR ABORT `production_company` SET `pc_id` = ?,`name` = ?,`logo_path` = ? WHERE `pc_id` = ?";
                return query2;
        }
    }

    @Override
    public final void bind(StatementBinder binder, Object obj) {
        switch (mode) {
            case 0: {
                ProductionCompany entity = (ProductionCompany) obj;
                bindValues(binder, entity);
                return;
            }
            default: {
                bindValues(binder, (ProductionCompany) obj);
                return;
            }
        }
    }

    public final void bindValues(StatementBinder binder, ProductionCompany entity) {
        switch (mode) {
            case 0:
                // Fields are read through getters, unlike the other mutators here, which read
                // public fields.
                binder.bindLong(1, entity.getId());
                break;
            default:
                binder.bindLong(1, entity.getId());
                String name = entity.getName();
                // A null name or logo path binds SQL NULL. Otherwise bindString receives the value
                // first and the position second.
                if (name == null) {
                    binder.bindNull(2);
                } else {
                    binder.bindString(entity.getName(), 2);
                }
                String logoPath = entity.getLogoPath();
                if (logoPath == null) {
                    binder.bindNull(3);
                } else {
                    binder.bindString(entity.getLogoPath(), 3);
                }
                // Position 4 repeats the id for the WHERE clause, so pc_id keeps its value.
                binder.bindLong(4, entity.getId());
                break;
        }
    }
}
