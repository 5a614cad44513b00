/*
 * Builds and binds the delete or update statement for one watch_place row by wp_id. Kind 0 picks
 * the delete and any other kind the update, fixed at construction.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.database.EntityStatementAdapter;
import app.movie.entity.WatchPlaceEntity;
import app.sqlite.BoundStatement;

public final class WatchPlaceDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public WatchPlaceDeleteUpdateAdapter(Dispatcher dispatcher, int kind) {
        super(dispatcher, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `watch_place` WHERE `wp_id` = ?";
            default:
                // OR ABORT undoes only this statement's changes when a constraint fails.
                return "UPDATE OR ABORT `watch_place` SET `wp_id` = ?,`name` = ?,`icon` = ? WHERE `wp_id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (WatchPlaceEntity) obj);
                return;
            default:
                bindEntity(statement, (WatchPlaceEntity) obj);
                return;
        }
    }

    public final void bindEntity(BoundStatement statement, WatchPlaceEntity watchPlaceEntity) {
        switch (this.kind) {
            case 0:
                // With one placeholder, the delete binds just the id.
                statement.bindLong(1, watchPlaceEntity.id);
                return;
            default:
                statement.bindLong(1, watchPlaceEntity.id);
                // name and icon become SQL NULL when null; bindString takes the value, then the
                // index.
                if (watchPlaceEntity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(watchPlaceEntity.name, 2);
                }
                if (watchPlaceEntity.icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(watchPlaceEntity.icon, 3);
                }
                // The WHERE slot repeats id, so wp_id is unchanged and only name and icon are
                // rewritten.
                statement.bindLong(4, watchPlaceEntity.id);
                return;
        }
    }
}
