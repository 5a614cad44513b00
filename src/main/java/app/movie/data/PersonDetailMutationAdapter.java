/*
 * Turns a Person into bindings for deleting or updating its person_detail row, with kind selecting
 * the statement. Kind 0 runs a DELETE whose only placeholder is person_id. Any other kind runs a
 * thirteen-placeholder UPDATE OR ABORT: the twelve SET columns in declared order, then person_id
 * again for the WHERE clause. Absent text values go in as SQL NULL, and the boolean goes in as 1
 * or 0.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.EntityDeletionOrUpdateAdapter;
import sqlite.SupportSQLiteStatement;
import app.movie.entity.Person;

public final class PersonDetailMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, any other value updates.
    public final int kind;

    public PersonDetailMutationAdapter(Dispatcher dispatcher, int i) {
        super(dispatcher, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `person_detail` WHERE `person_id` = ?";
            default:
                return "UPDATE OR ABORT `person_detail` SET `person_id` = ?,`name` = ?,`birthday` = ?,`place_of_birth` = ?,`profile_path` = ?,`biography` = ?,`department` = ?,`homepage` = ?,`imdbId` = ?,`gender` = ?,`adult` = ?,`create_time` = ? WHERE `person_id` = ?";
        }
    }

    /**
     * Both branches cast to Person and delegate, so the kind matters only inside bindValues and
     * createQuery.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindValues(statement, (Person) entity);
                return;
            default:
                bindValues(statement, (Person) entity);
                return;
        }
    }

    /**
     * The positions bound here must follow the column order of createQuery's text; changing one
     * without the other would write values into the wrong columns.
     */
    public final void bindValues(SupportSQLiteStatement supportSQLiteStatement, Person person) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, person.id);
                return;
            default:
                // Position 1 sets person_id to the same id that position 13 uses to find the row.
                supportSQLiteStatement.bindLong(1, person.id);
                String str = person.name;
                if (str == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(str, 2);
                }
                String str2 = person.birthday;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(str2, 3);
                }
                // Some values come from accessor methods and others from fields; each nullable
                // string is checked before binding, and bindString takes the value before the
                // index.
                String placeOfBirth = person.placeOfBirth();
                if (placeOfBirth == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(placeOfBirth, 4);
                }
                String profilePath = person.profilePath();
                if (profilePath == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(profilePath, 5);
                }
                String str3 = person.biography;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(str3, 6);
                }
                String department = person.department();
                if (department == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(department, 7);
                }
                String str4 = person.homepage;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(str4, 8);
                }
                String imdbId = person.imdbId();
                if (imdbId == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(imdbId, 9);
                }
                // gender and createTime go in as longs, and adult maps true to 1 and false to 0;
                // for example, an adult person with gender 2 binds 2 and 1 at positions 10 and 11.
                supportSQLiteStatement.bindLong(10, person.gender);
                supportSQLiteStatement.bindLong(11, person.adult ? 1L : 0L);
                supportSQLiteStatement.bindLong(12, person.createTime);
                supportSQLiteStatement.bindLong(13, person.id);
                return;
        }
    }
}
