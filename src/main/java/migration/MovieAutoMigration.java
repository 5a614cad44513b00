package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's generated auto migration from the given version to the next. Neither step changed a
 * table that the current schema holds, so they have nothing to run.
 */
public final class MovieAutoMigration extends Migration {
    public MovieAutoMigration(int startVersion) {
        // Always a single step. For example, startVersion 3 migrates from 3 to 4.
        super(startVersion, startVersion + 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
