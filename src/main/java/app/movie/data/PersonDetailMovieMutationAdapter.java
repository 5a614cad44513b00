/*
 * Supplies delete and update SQL for person_detail_movie rows and binds a PersonDetailMovie into
 * it, with kind picking the form. Kind 0 deletes by pdm_id. Any other kind runs UPDATE OR ABORT,
 * which aborts the statement on a constraint conflict.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.EntityDeletionOrUpdateAdapter;
import sqlite.SupportSQLiteStatement;
import app.movie.entity.PersonDetailMovie;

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

    /**
     * An entity that is not a PersonDetailMovie fails the cast in either branch.
     */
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
            // The delete statement has one placeholder, filled with the row's id.
            case 0:
                supportSQLiteStatement.bindLong(1, personDetailMovie.id);
                return;
            default:
                // Placeholders 1 and 4 are both the row's key; person and movie ids follow it.
                supportSQLiteStatement.bindLong(1, personDetailMovie.id);
                supportSQLiteStatement.bindLong(2, personDetailMovie.personId);
                supportSQLiteStatement.bindLong(3, personDetailMovie.movieId);
                // For example, id 12, person 5 and movie 40 bind 12, 5, 40, 12, so the WHERE
                // clause matches row 12.
                supportSQLiteStatement.bindLong(4, personDetailMovie.id);
                return;
        }
    }
}
