package common;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.movies.loader.MovieLoader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import sk.zallarix.moviemania.db.MovieDatabase;

/**
 * MovieDatabase's companion: getInstance builds the one database of the process on first use and
 * returns it afterwards. When the file is first created MovieLoader seeds it with the genres, the
 * two watch statuses and the watch places that MovieDatabase lists.
 */
public final class DatabaseCompanion {
    /**
     * Room file name; a new name opens a new, empty file, which onCreate then seeds again.
     */
    public static final String DATABASE_NAME = "movie_database";

    public final int kind;

    public DatabaseCompanion(int kind, int variant) {
        this.kind = kind;
    }

    /**
     * The unlocked read serves the usual case; the second read under the lock keeps two threads
     * from building two databases.
     */
    public final MovieDatabase getInstance(Context context) {
        MovieDatabase database = MovieDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            database = MovieDatabase.instance;
            if (database == null) {
                // The application context keeps the process-long database from holding on to an
                // activity.
                database = Room.databaseBuilder(context.getApplicationContext(), MovieDatabase.class, DATABASE_NAME)
                        .addCallback(new SeedCallback(context.getApplicationContext()))
                        .build();
                MovieDatabase.instance = database;
            }
        }
        return database;
    }

    /**
     * Has MovieLoader write the genres, the two watch statuses and the watch places into the new
     * file. Its DAOs open the database themselves, so it runs after the open, on the IO dispatcher.
     */
    public static final class SeedCallback extends RoomDatabase.Callback {
        private final Context context;

        public SeedCallback(Context context) {
            this.context = context;
        }

        /**
         * Room calls this only when it creates the file, not on later opens, so the seed is
         * written once per database file.
         */
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            MovieLoader loader = new MovieLoader(context);
            // Launched and not awaited: onCreate returns before the seed is written, so the first
            // reads may find the tables still empty.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> loader.invoke(continuation));
        }
    }
}
