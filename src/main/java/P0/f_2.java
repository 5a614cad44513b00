package P0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The framework SQLite open helper's settings as DispatchLambda 9 builds its helper from them: J
 * context, K database name (null: in memory), L callback, M whether the file goes under
 * noBackupFilesDir, N whether data loss on recovery is allowed, P write-ahead logging.
 */
public final class f_2 {
    public final Context J;
    public final String K;
    public final SupportSQLiteOpenHelper.Callback L;
    public final boolean M;
    public final boolean N;
    /**
     * Unlike the other settings, P is not final and can change after construction.
     */
    public boolean P;

    public f_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.J = context;
        this.K = name;
        this.L = callback;
        // M matters only with a non-null name, since an in-memory database has no file.
        this.M = useNoBackupDirectory;
        this.N = allowDataLossOnRecovery;
    }
}
