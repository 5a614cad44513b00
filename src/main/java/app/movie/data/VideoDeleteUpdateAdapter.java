/*
 * Supplies the delete and full-row update statements for one video row keyed by v_id, with kind 0
 * for delete and any other kind for update, and binds a VideoEntity into them.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.database.EntityStatementAdapter;
import app.movie.entity.VideoEntity;
import app.sqlite.BoundStatement;

public final class VideoDeleteUpdateAdapter extends EntityStatementAdapter {
    public final int kind;

    public VideoDeleteUpdateAdapter(Dispatcher dispatcher, int kind) {
        super(dispatcher, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `video` WHERE `v_id` = ?";
            default:
                // OR ABORT backs out just this statement if the new values break a constraint.
                return "UPDATE OR ABORT `video` SET `v_id` = ?,`name` = ?,`key` = ?,`site` = ?,`language` = ? WHERE `v_id` = ?";
        }
    }

    @Override
    public final void bind(BoundStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (VideoEntity) obj);
                return;
            default:
                bindEntity(statement, (VideoEntity) obj);
                return;
        }
    }

    public final void bindEntity(BoundStatement statement, VideoEntity videoEntity) {
        switch (this.kind) {
            case 0:
                // The delete binds only the id, to its single placeholder.
                statement.bindLong(1, videoEntity.getId());
                return;
            default:
                statement.bindLong(1, videoEntity.getId());
                // Each text column (name, key, site and language) is bound as SQL NULL when null;
                // bindString takes the value before the index.
                if (videoEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(videoEntity.getName(), 2);
                }
                if (videoEntity.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(videoEntity.getKey(), 3);
                }
                if (videoEntity.getSite() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(videoEntity.getSite(), 4);
                }
                if (videoEntity.getLanguage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(videoEntity.getLanguage(), 5);
                }
                // Slot 6 is the WHERE key and repeats getId, so v_id stays fixed and the four text
                // columns are replaced.
                statement.bindLong(6, videoEntity.getId());
                return;
        }
    }
}
