package dao;

import androidx.room.RoomDatabase;

/**
 * Room's deletion (kind 0) or update (kind 1) adapter of person_detail.
 */
public final class PersonDetailChangeAdapter extends TableChangeAdapter {
    /**
     * Fixes the table name; callers pass only kind 0 or 1.
     */
    public PersonDetailChangeAdapter(RoomDatabase database, int kind) {
        super(database, "person_detail", kind);
    }
}
