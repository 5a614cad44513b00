package app.movie.data;

import storage.Dispatcher;
import storage.EntityDeletionOrUpdateAdapter;
import sqlite.SupportSQLiteStatement;
import app.movie.entity.PersonDetailMovie;

/**
 * Binds a person–movie link row; kind picks delete or update.
 */
public final class PersonDetailMovieMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, any other value updates.
    public final int kind;

    public PersonDetailMovieMutationAdapter(Dispatcher dispatcher, int i) {
        super(dispatcher, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `person_detail_movie` WHERE `pdm_id` = ?";
            default:
                return "UPDATE OR ABORT `person_detail_movie` SET `pdm_id` = ?,`person_id` = ?,`movie_id` = ? WHERE `pdm_id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindValues(statement, (PersonDetailMovie) entity);
                return;
            default:
                bindValues(statement, (PersonDetailMovie) entity);
                return;
        }
    }

    public final void bindValues(SupportSQLiteStatement supportSQLiteStatement, PersonDetailMovie personDetailMovie) {
        switch (this.kind) {
            case 0:
                // The key is always bound as 0 instead of an entity field.
                supportSQLiteStatement.bindLong(1, 0L);
                return;
            default:
                // Placeholders 1 and 4 are both 0; person and movie ids come from the entity.
                supportSQLiteStatement.bindLong(1, 0L);
                supportSQLiteStatement.bindLong(2, personDetailMovie.personId);
                supportSQLiteStatement.bindLong(3, personDetailMovie.movieId);
                supportSQLiteStatement.bindLong(4, 0L);
                return;
        }
    }
}
