/*
 * Provides SQL and bindings for changing person_popular rows. Kind 0 is a DELETE keyed on pp_id
 * with one parameter, and any other kind is an UPDATE OR ABORT that sets pp_id and person_id and
 * filters on pp_id, binding three parameters.
 */
package app.movie.data;

import persistence.Dispatcher;
import persistence.EntityAdapter;
import sql.SqlStatement;
import app.movie.entity.PersonPopular;

public final class PersonPopularMutationAdapter extends EntityAdapter {
    public final int kind;

    public PersonPopularMutationAdapter(Dispatcher database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `person_popular` WHERE `pp_id` = ?";
            default:
                return "UPDATE OR ABORT `person_popular` SET `pp_id` = ?,`person_id` = ? WHERE `pp_id` = ?";
        }
    }

    /**
     * person.getClass() throws NullPointerException for a null entity before anything is bound.
     */
    @Override
    public final void bind(SqlStatement statement, Object entity) {
        PersonPopular person = (PersonPopular) entity;
        switch (kind) {
            case 0:
                person.getClass();
                statement.bindLong(1, 0L);
                break;
            default:
                person.getClass();
                statement.bindLong(1, 0L);
                statement.bindLong(2, person.personId);
                statement.bindLong(3, 0L);
                break;
        }
    }
}
