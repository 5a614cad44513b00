/*
 * Supplies the SQL and the parameter binding for writing movie_detail_person rows, with mode fixed
 * at construction. Mode 0 deletes the row with a given mdp_id, and any other mode updates every
 * column of that row. createQuery and bindEntity switch on the same mode, so the placeholders and
 * their bindings stay in step.
 */
package app.movie.data;

import app.movie.entity.MovieDetailPersonEntity;
import room.EntityAdapter;
import room.RoomDatabase;
import sqlite.Statement;

public final class MovieDetailPersonAdapter extends EntityAdapter {

    public final int mode;

    public MovieDetailPersonAdapter(RoomDatabase roomDatabase, int mode) {
        super(roomDatabase, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // One placeholder, filled by bindEntity with entity.id.
                return "DELETE FROM `movie_detail_person` WHERE `mdp_id` = ?";
            default:
                // Nine placeholders: eight column values, then entity.id again for the WHERE
                // clause; UPDATE OR ABORT makes a constraint conflict abort the statement.
                return "UPDATE OR ABORT `movie_detail_person` SET `mdp_id` = ?,`movie_id` = ?,`person_id` = ?,`name` = ?,`profile_path` = ?,`character` = ?,`adult` = ?,`type` = ? WHERE `mdp_id` = ?";
        }
    }

    @Override
    public final void bind(Statement statement, Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                MovieDetailPersonEntity entity = (MovieDetailPersonEntity) obj;
                bindEntity(statement, entity);
                return;
            default:
                // Both branches bind the same way; the per-mode difference is handled inside
                // bindEntity.
                bindEntity(statement, (MovieDetailPersonEntity) obj);
        }
    }

    public final void bindEntity(Statement statement, MovieDetailPersonEntity entity) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                statement.bindLong(1, entity.id);
                return;
            default:
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.movieId);
                statement.bindLong(3, entity.personId);
                String name = entity.name;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(name, 4);
                }
                String profilePath = entity.profilePath;
                if (profilePath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(profilePath, 5);
                }
                String character = entity.character;
                if (character == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(character, 6);
                }
                // The boolean is stored as 1 for true and 0 for false.
                statement.bindLong(7, entity.adult ? 1L : 0L);
                statement.bindLong(8, entity.type);
                // Parameter 9 is the WHERE key; it gets the same id as parameter 1, so mdp_id
                // itself stays unchanged.
                statement.bindLong(9, entity.id);
        }
    }
}
