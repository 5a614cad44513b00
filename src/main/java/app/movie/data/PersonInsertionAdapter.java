/*
 * Statement adapter that writes a CastEntry into the person table. Variant 0 uses INSERT OR
 * IGNORE, so an existing p_id keeps its old row. Any other variant uses INSERT OR REPLACE, so the
 * new values take that row's place. Both variants bind the same five values in column order.
 */
package app.movie.data;

import app.movie.entity.CastEntry;
import database.Dispatcher;
import database.StatementAdapter;
import sqlite.Statement;

public final class PersonInsertionAdapter extends StatementAdapter {
    public final int variant;

    public PersonInsertionAdapter(Dispatcher dispatcher, int variant) {
        super(dispatcher, 1);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "INSERT OR IGNORE INTO `person` (`p_id`,`name`,`profile_path`,`adult`,`description`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `person` (`p_id`,`name`,`profile_path`,`adult`,`description`) VALUES (?,?,?,?,?)";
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

    /**
     * This Statement's bindString takes the value first and the position second, unlike bindLong
     * and bindNull. A null string is bound as SQL NULL.
     */
    public final void bindPerson(Statement statement, CastEntry castEntry) {
        switch (this.variant) {
            case 0: {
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
                // adult is stored as 1 for true and 0 for false.
                statement.bindLong(4, (long) (castEntry.adult ? 1 : 0));
                String description = castEntry.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(description, 5);
                }
                return;
            }
            // This branch binds exactly as the IGNORE branch does; only the SQL from createQuery
            // differs.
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
                statement.bindLong(4, (long) (castEntry.adult ? 1 : 0));
                String description = castEntry.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(description, 5);
                }
                return;
            }
        }
    }
}
