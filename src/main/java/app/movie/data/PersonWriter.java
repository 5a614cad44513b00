/*
 * Statement adapter for the person table, keyed by p_id. Variant 0 deletes the row; any other
 * variant updates all five of its columns with UPDATE OR ABORT, which aborts the statement on a
 * constraint violation.
 */
package app.movie.data;

import app.movie.entity.CastEntry;
import database.Dispatcher;
import database.StatementAdapter;
import sqlite.Statement;

public final class PersonWriter extends StatementAdapter {
    public final int variant;

    public PersonWriter(Dispatcher dispatcher, int variant) {
        super(dispatcher, 0);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `person` WHERE `p_id` = ?";
            default:
                return "UPDATE OR ABORT `person` SET `p_id` = ?,`name` = ?,`profile_path` = ?,`adult` = ?,`description` = ? WHERE `p_id` = ?";
        }
    }

    @Override
    public final void bind(Statement statement, Object obj) {
        switch (this.variant) {
            case 0:
                bindPerson(statement, (CastEntry) obj);
                return;
            default:
                bindPerson(statement, (CastEntry) obj);
                return;
        }
    }

    public final void bindPerson(Statement statement, CastEntry castEntry) {
        switch (this.variant) {
            // The DELETE has a single placeholder, so only the id is bound.
            case 0:
                statement.bindLong(1, castEntry.id);
                return;
            default: {
                statement.bindLong(1, castEntry.id);
                String name = castEntry.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(name, 2);
                }
                String profilePath = castEntry.profilePath;
                if (profilePath == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(profilePath, 3);
                }
                // adult becomes 1 for true and 0 for false, matching what PersonInsertionAdapter
                // writes.
                statement.bindLong(4, (long) (castEntry.adult ? 1 : 0));
                String description = castEntry.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(description, 5);
                }
                // The id is bound twice: at 1 as the new p_id and at 6 in the WHERE clause, so the
                // row keeps its key. A CastEntry whose id has no row updates nothing.
                statement.bindLong(6, castEntry.id);
                return;
            }
        }
    }
}
