/*
 * Supplies SQL and bindings for deleting or updating movie_detail_video rows; kind 0 selects a
 * one-placeholder DELETE on mdv_id, and any other kind a four-placeholder UPDATE OR ABORT.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.EntityDeletionOrUpdateAdapter;
import sqlite.SupportSQLiteStatement;
import app.movie.entity.MovieDetailVideoEntity;

public final class MovieDetailVideoMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, any other value updates.
    public final int kind;

    public MovieDetailVideoMutationAdapter(Dispatcher dispatcher, int i) {
        super(dispatcher, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `movie_detail_video` WHERE `mdv_id` = ?";
            default:
                return "UPDATE OR ABORT `movie_detail_video` SET `mdv_id` = ?,`movie_id` = ?,`video_id` = ? WHERE `mdv_id` = ?";
        }
    }

    /**
     * Casts to MovieDetailVideoEntity in both branches, so any other entity throws
     * ClassCastException, and then bindValues picks the placeholders by kind.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindValues(statement, (MovieDetailVideoEntity) entity);
                return;
            default:
                bindValues(statement, (MovieDetailVideoEntity) entity);
                return;
        }
    }

    public final void bindValues(SupportSQLiteStatement supportSQLiteStatement, MovieDetailVideoEntity movieDetailVideoEntity) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, 0L);
                return;
            // Positions 2 and 3 take the entity's movieId and videoId in the order of the SET
            // clause, and position 4 fills the WHERE placeholder.
            default:
                supportSQLiteStatement.bindLong(1, 0L);
                supportSQLiteStatement.bindLong(2, movieDetailVideoEntity.movieId);
                supportSQLiteStatement.bindLong(3, movieDetailVideoEntity.videoId);
                supportSQLiteStatement.bindLong(4, 0L);
                return;
        }
    }
}
