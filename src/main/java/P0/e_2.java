/*
 * Bridges Android's SQLiteOpenHelper to a SupportSQLiteOpenHelper.Callback. The framework calls
 * each lifecycle method with a raw SQLiteDatabase, and wrap turns it into the
 * FrameworkSQLiteDatabase the callback expects, so the callback never sees the framework type.
 */
package P0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import m1.f_2;

/**
 * The framework open helper: hands each step of opening the database on to the Room callback, with
 * the database wrapped once and kept in the holder.
 */
public final class e_2 extends SQLiteOpenHelper {
    public final f_2 dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public e_2(Context context, String name, f_2 dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The callback's version is the schema version, so the framework calls onCreate for a new
        // file and onUpgrade or onDowngrade when the stored version differs; the null factory
        // gives default cursors.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        // Any other held value, null included, leads to a new wrapper; once one is stored, later
        // calls reuse it even if they pass a different SQLiteDatabase.
        Object held = dbRef.value;
        if (held instanceof FrameworkSQLiteDatabase) {
            return (FrameworkSQLiteDatabase) held;
        }
        FrameworkSQLiteDatabase wrapped = new FrameworkSQLiteDatabase(db);
        dbRef.value = wrapped;
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // The framework calls onConfigure first on each open, so this is normally where the
        // wrapper is made and stored.
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
