/*
 * Supplies the SQL and bindings for deleting (kind 0) or updating (any other kind) a
 * person_trending row keyed by pt_id.
 */
package app.movie.data;

import app.movie.entity.PersonTrending;
import sqlite.SqlStatement;
import storage.Dispatcher;
import storage.EntityAdapterBase;

public final class PersonTrendingEntityAdapter
        extends EntityAdapterBase {
    public final int kind;

    /**
     * kind fixes both the statement text and the binding layout for the adapter's whole life.
     */
    public PersonTrendingEntityAdapter(Dispatcher database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override // storage.EntityAdapterBase
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `person_trending` WHERE `pt_id` = ?";
            default:
                return "UPDATE OR ABORT `person_trending` SET `pt_id` = ?,`person_id` = ? WHERE `pt_id` = ?";
        }
    }

    // pt_id is always bound as 0
    @Override // storage.EntityAdapterBase
    public final void bind(SqlStatement statement, Object o) {
        // Both outer branches run the same inner switch on kind, so only kind decides what gets
        // bound.
        switch (this.kind) {
            case 0: {
                PersonTrending trending = (PersonTrending) o;
                switch (this.kind) {
                    // Kind 0 fills the DELETE statement's single placeholder.
                    case 0:
                        statement.bindLong(1, 0L);
                        return;
                    // The update binds three placeholders, pt_id at 1 and 3 and the
                    // PersonTrending's personId at 2; a personId of 42 gives (0, 42, 0).
                    default:
                        statement.bindLong(1, 0L);
                        statement.bindLong(2, trending.personId);
                        statement.bindLong(3, 0L);
                        return;
                }
            }
            default: {
                PersonTrending trending = (PersonTrending) o;
                switch (this.kind) {
                    case 0:
                        statement.bindLong(1, 0L);
                        return;
                    default:
                        statement.bindLong(1, 0L);
                        statement.bindLong(2, trending.personId);
                        statement.bindLong(3, 0L);
                        return;
                }
            }
        }
    }
}
