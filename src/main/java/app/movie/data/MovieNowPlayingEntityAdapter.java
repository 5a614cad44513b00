/*
 * Binds a MovieNowPlayingEntity to one of two statements on movie_now_playing, chosen by kind.
 * Kind 0 deletes by mnp_id; any other value updates mnp_id, movie_id and label for that mnp_id.
 * bind casts the generic entity and hands it to bindEntity, which fills placeholders in the order
 * of the chosen SQL.
 */
package app.movie.data;

import db.Dispatcher;
import db.StatementAdapter;
import app.movie.entity.MovieNowPlayingEntity;
import sqlite.SqlStatement;

public final class MovieNowPlayingEntityAdapter extends StatementAdapter {
    /**
     * createQuery and bindEntity branch on the same value, so the delete gets one argument and the
     * update gets four.
     */
    public final int kind;

    public MovieNowPlayingEntityAdapter(final Dispatcher source, final int kind) {
        super(source, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `movie_now_playing` WHERE `mnp_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_now_playing` SET `mnp_id` = ?,`movie_id` = ?,`label` = ? WHERE `mnp_id` = ?";
        }
    }



    @Override
    public final void bind(final SqlStatement statement, final Object entity) {
        switch (kind) {
            case 0: {
                final MovieNowPlayingEntity category;
                category = (MovieNowPlayingEntity) entity;
                bindEntity(statement, category);
                break;
            }
            default: {
                final MovieNowPlayingEntity category;
                category = (MovieNowPlayingEntity) entity;
                bindEntity(statement, category);
                break;
            }
        }
    }


    public final void bindEntity(final SqlStatement statement, final MovieNowPlayingEntity entity) {
        switch (kind) {
            case 0:
                statement.bindLong(1, entity.id);
                break;
            default:
                // Placeholder 1 (SET mnp_id) and placeholder 4 (WHERE mnp_id) both take entity.id,
                // so the update leaves the key unchanged.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.movieId);
                final String tempLabel;
                tempLabel = entity.label;
                // A null label is bound as SQL NULL. bindString takes the value before the index.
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
