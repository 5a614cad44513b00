/*
 * Binds a CategoryEntity to one of two statements on the category table, chosen by kind. Kind 0
 * deletes the row whose c_id matches; any other kind rewrites c_id, name and icon of the row with
 * that c_id. createQuery returns the SQL text, and bind casts the generic entity and passes it to
 * bindEntity, which fills the placeholders in the order that SQL declares them.
 */
package app.movie.data;

import db.Dispatcher;
import db.StatementAdapter;
import app.movie.entity.CategoryEntity;
import sqlite.SqlStatement;

public final class CategoryDeleteAdapter extends StatementAdapter {
    /**
     * 0 selects the delete statement and any other value selects the update, so createQuery and
     * bindEntity must branch on the same value.
     */
    public final int kind;

    public CategoryDeleteAdapter(final Dispatcher source, final int kind) {
        super(source, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `category` WHERE `c_id` = ?";
            default:
                return "UPDATE OR ABORT `category` SET `c_id` = ?,`name` = ?,`icon` = ? WHERE `c_id` = ?";
        }
    }

    @Override
    public final void bind(final SqlStatement statement, final Object entity) {
        switch (kind) {
            case 0: {
                final CategoryEntity category;
                category = (CategoryEntity) entity;
                bindEntity(statement, category);
                break;
            }
            default: {
                final CategoryEntity category;
                category = (CategoryEntity) entity;
                bindEntity(statement, category);
                break;
            }
        }
    }


    public final void bindEntity(final SqlStatement statement, final CategoryEntity entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.id);
                break;
            default:
                // Placeholder 1 (the new c_id) and placeholder 4 (the WHERE c_id) both take
                // entity.id, so the update leaves the row's key unchanged.
                statement.bindLong(1, entity.id);
                final String tempName;
                tempName = entity.name;
                // A null name or icon is bound as SQL NULL. bindString takes the value first and
                // the index second, unlike bindLong.
                if (tempName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(tempName, 2);
                }
                final String tempIcon;
                tempIcon = entity.icon;
                if (tempIcon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(tempIcon, 3);
                }
                statement.bindLong(4, entity.id);
                break;
        }
    }
}
