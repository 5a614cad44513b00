/*
 * Builds and binds the statements for one movie_provider row. Mode 0 deletes by mp_id, and any
 * other mode runs UPDATE OR ABORT over all six columns of the row whose mp_id matches. Under
 * SQLite's ABORT rule, a conflict stops the statement and undoes its changes. bind casts the
 * object to MovieProviderEntity and passes it to bindValues, whose positions follow the SQL from
 * createQuery.
 */
package app.movie.data;

import db.Dispatcher;
import db.EntityMutator;
import app.movie.entity.MovieProviderEntity;
import sqlite.StatementBinder;

public final class MovieProviderMutator extends EntityMutator {
    public final int mode;

    public MovieProviderMutator(Dispatcher dispatcher, int mode) {
        super(dispatcher, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                String query = "DELETE FROM `movie_provider` WHERE `mp_id` = ?";
                return query;
            default:
                // Seven placeholders: six SET values, then the mp_id for the WHERE clause.
                String query2 = "UPDATE OR ABORT `movie_provider` SET `mp_id` = ?,`movie_id` = ?,`locale` = ?,`type` = ?,`name` = ?,`logo` = ? WHERE `mp_id` = ?";
                return query2;
        }
    }

    @Override
    public final void bind(StatementBinder binder, Object obj) {
        switch (mode) {
            case 0: {
                MovieProviderEntity entity = (MovieProviderEntity) obj;
                bindValues(binder, entity);
                return;
            }
            default: {
                bindValues(binder, (MovieProviderEntity) obj);
                return;
            }
        }
    }

    /**
     * Mode 0 binds only the key. Other modes bind all seven positions in the order of the update
     * SQL.
     */
    public final void bindValues(StatementBinder binder, MovieProviderEntity entity) {
        switch (mode) {
            case 0:
                binder.bindLong(1, entity.id);
                break;
            default:
                binder.bindLong(1, entity.id);
                binder.bindLong(2, entity.movieId);
                // Each text column binds SQL NULL when its field is null, so a null locale, type,
                // name or logo stores NULL in that column.
                String locale = entity.locale;
                if (locale == null) {
                    binder.bindNull(3);
                } else {
                    // bindString takes the value first and the position second, the reverse order
                    // of bindLong and bindNull.
                    binder.bindString(entity.locale, 3);
                }
                String type = entity.type;
                if (type == null) {
                    binder.bindNull(4);
                } else {
                    binder.bindString(entity.type, 4);
                }
                String name = entity.name;
                if (name == null) {
                    binder.bindNull(5);
                } else {
                    binder.bindString(entity.name, 5);
                }
                String logo = entity.logo;
                if (logo == null) {
                    binder.bindNull(6);
                } else {
                    binder.bindString(entity.logo, 6);
                }
                // Position 7 repeats the id from position 1 for the WHERE clause, so the update
                // keeps mp_id unchanged.
                binder.bindLong(7, entity.id);
                break;
        }
    }
}
