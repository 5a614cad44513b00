/*
 * Binds a PersonSearch to one of two person_search statements, picked by kind. Kind 0 deletes the
 * row with the given ps_id; any other value updates ps_id, person_id and label of that row. bind
 * casts its Object argument and passes it to bindEntity, whose placeholder order must match the
 * SQL that createQuery returns for the same kind.
 */
package app.movie.data;

import db.Dispatcher;
import db.StatementAdapter;
import app.movie.entity.PersonSearch;
import sqlite.SqlStatement;

public final class PersonSearchEntityAdapter extends StatementAdapter {
    /**
     * Any value other than 0 selects the four-argument update.
     */
    public final int kind;

    public PersonSearchEntityAdapter(final Dispatcher source, final int kind) {
        super(source, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `person_search` WHERE `ps_id` = ?";
            default:
                return "UPDATE OR ABORT `person_search` SET `ps_id` = ?,`person_id` = ?,`label` = ? WHERE `ps_id` = ?";
        }
    }



    @Override
    public final void bind(final SqlStatement statement, final Object entity) {
        switch (kind) {
            case 0: {
                final PersonSearch category;
                category = (PersonSearch) entity;
                bindEntity(statement, category);
                break;
            }
            default: {
                final PersonSearch category;
                category = (PersonSearch) entity;
                bindEntity(statement, category);
                break;
            }
        }
    }

    public final void bindEntity(final SqlStatement statement, final PersonSearch entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.id);
                break;
            default:
                // ps_id is bound at 1 for SET and at 4 for WHERE, so the row keeps its key.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.personId);
                final String tempLabel;
                tempLabel = entity.label;
                // A null label becomes SQL NULL. bindString takes the value first and the index
                // second.
                if (tempLabel == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(tempLabel, 3);
                }
                statement.bindLong(4, entity.id);
                break;
        }
    }
}
