package I0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import O0.c_2;
import O0.e_2;

/**
 * Room's DatabaseConfiguration as the generated database reads it: a is the context, b the file
 * name and c the factory that opens the SQLite helper.
 */
public final class h_2 {
    public final DatabaseConfiguration config;
    public final Context a;
    public final String b;
    public final Factory c;

    public h_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
        // The factory is wrapped once per configuration, and every helper it opens comes back as
        // an O0.e_2.
        this.c = new Factory(config.sqliteOpenHelperFactory);
    }

    /**
     * SupportSQLiteOpenHelper.Factory: c() opens a helper for the given configuration.
     */
    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public final e_2 c(c_2 configuration) {
            // The configuration is converted on each call; toConfiguration always passes false for
            // data loss on recovery.
            return new e_2(factory.create(configuration.toConfiguration()));
        }
    }
}
