/*
 * Builds and binds delete and update statements for person_detail_image rows, chosen by kind.
 * Delete binds the image id as its only placeholder. Update rewrites pdi_id, person_id and
 * file_path and finds the row by that same id.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.EntityDeletionOrUpdateAdapter;
import sqlite.SupportSQLiteStatement;
import app.movie.entity.PersonDetailImage;

public final class PersonDetailImageMutationAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, any other value updates.
    public final int kind;

    public PersonDetailImageMutationAdapter(Dispatcher dispatcher, int i) {
        super(dispatcher, 0);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `person_detail_image` WHERE `pdi_id` = ?";
            default:
                return "UPDATE OR ABORT `person_detail_image` SET `pdi_id` = ?,`person_id` = ?,`file_path` = ? WHERE `pdi_id` = ?";
        }
    }

    /**
     * Both branches cast to PersonDetailImage; the kind check that matters happens in bindValues.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                bindValues(statement, (PersonDetailImage) entity);
                return;
            default:
                bindValues(statement, (PersonDetailImage) entity);
                return;
        }
    }

    public final void bindValues(SupportSQLiteStatement supportSQLiteStatement, PersonDetailImage personDetailImage) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, personDetailImage.id);
                return;
            // Placeholders 1 and 4 both take the id, so the key column is rewritten with its own
            // value; for example, id 7, person 3 and a null path bind 7, 3, NULL, 7.
            default:
                supportSQLiteStatement.bindLong(1, personDetailImage.id);
                supportSQLiteStatement.bindLong(2, personDetailImage.personId);
                String str = personDetailImage.filePath;
                // A null file path is stored as SQL NULL instead of going to bindString, which
                // takes the value first and the index second.
                if (str == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(str, 3);
                }
                supportSQLiteStatement.bindLong(4, personDetailImage.id);
                return;
        }
    }
}
