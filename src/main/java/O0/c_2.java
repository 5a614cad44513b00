/*
 * Holds the settings that I0.h_2.Factory.c needs to open a helper, and toConfiguration turns them
 * into the SQLite library's own Configuration, so the factory sees these same values.
 */
package O0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * SupportSQLiteOpenHelper.Configuration: context, file name, callback and whether the file goes
 * to the no-backup folder.
 */
public final class c_2 {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;

    public c_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    public final SupportSQLiteOpenHelper.Configuration toConfiguration() {
        // Builds a new Configuration on each call; the fifth argument, false, keeps data loss on
        // recovery off, since no field sets it.
        return new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false);
    }
}
