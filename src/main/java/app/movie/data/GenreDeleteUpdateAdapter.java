/*
 * Supplies the delete and update statements for one genre row matched by g_id, with kind 0 for
 * delete and any other kind for update, and binds a GenreEntity's fields into them.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.database.EntityStatementAdapter;
import app.movie.entity.GenreEntity;
import app.sqlite.BoundStatement;

public final class GenreDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public GenreDeleteUpdateAdapter(Dispatcher dispatcher, int kind) {
        super(dispatcher, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `genre` WHERE `g_id` = ?";
            default:
                return "UPDATE OR ABORT `genre` SET `g_id` = ?,`name` = ?,`is_movie` = ? WHERE `g_id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (GenreEntity) obj);
                return;
            default:
                bindEntity(statement, (GenreEntity) obj);
                return;
        }
    }

    public final void bindEntity(BoundStatement statement, GenreEntity genreEntity) {
        switch (this.kind) {
            case 0:
                statement.bindLong(1, genreEntity.getId());
                return;
            default:
                statement.bindLong(1, genreEntity.getId());
                // A null name is stored as SQL NULL instead of being passed to bindString.
                if (genreEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    // bindString takes the value first and the index second, the reverse of
                    // bindLong.
                    statement.bindString(genreEntity.getName(), 2);
                }
                // SQLite has no boolean type, so isMovie is stored as 1 or 0.
                statement.bindLong(3, genreEntity.isMovie ? 1 : 0);
                // The fourth slot is the WHERE key and repeats getId, so g_id itself is never
                // changed.
                statement.bindLong(4, genreEntity.getId());
                return;
        }
    }
}
