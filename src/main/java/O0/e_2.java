/*
 * Wraps the helper that I0.h_2.Factory.c gets from the factory, so the generated database's f()
 * can return an O0.e_2. Each method passes its call straight through and adds no state or checks
 * of its own.
 */
package O0;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * SupportSQLiteOpenHelper: hands every call to the helper the factory opened.
 */
public final class e_2 implements SupportSQLiteOpenHelper {
    /**
     * The helper the factory's create call returned; close passes on to it, so closing this
     * wrapper closes the database file as well.
     */
    public final SupportSQLiteOpenHelper delegate;

    public e_2(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
