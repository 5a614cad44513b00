/*
 * Supplies the SQL and parameter binding for deleting or updating one favorite_person row matched
 * by person_id; kind 0 gives the delete and any other kind the update.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.database.EntityStatementAdapter;
import app.movie.entity.FavoritePersonEntity;
import app.sqlite.BoundStatement;

public final class FavoritePersonDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public FavoritePersonDeleteUpdateAdapter(Dispatcher dispatcher, int kind) {
        super(dispatcher, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `favorite_person` WHERE `person_id` = ?";
            default:
                // OR ABORT makes SQLite undo this statement's change if it would break a
                // constraint, such as a person_id already held by another row.
                return "UPDATE OR ABORT `favorite_person` SET `person_id` = ?,`date_added` = ? WHERE `person_id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (FavoritePersonEntity) obj);
                return;
            default:
                bindEntity(statement, (FavoritePersonEntity) obj);
                return;
        }
    }

    public final void bindEntity(BoundStatement statement, FavoritePersonEntity favoritePersonEntity) {
        switch (this.kind) {
            case 0:
                // The delete has one placeholder, so only person_id is bound.
                statement.bindLong(1, ((long) favoritePersonEntity.personId));
                return;
            default:
                // Parameters 1 and 3 both take the entity's personId, so the row keeps its key and
                // only date_added changes.
                statement.bindLong(1, ((long) favoritePersonEntity.personId));
                statement.bindLong(2, favoritePersonEntity.dateAdded);
                statement.bindLong(3, ((long) favoritePersonEntity.personId));
                return;
        }
    }
}
