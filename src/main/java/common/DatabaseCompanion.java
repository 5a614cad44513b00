package common;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.movie.entity.CategoryEntity;
import app.movie.entity.GenreEntity;
import app.movie.entity.WatchPlaceEntity;

import sk.zallarix.moviemania.db.MovieDatabase;

/**
 * MovieDatabase's companion: getInstance builds the one database of the process on first use and
 * returns it afterwards. When the file is first created it is seeded with the genres, the two
 * watch statuses and the watch places that MovieDatabase lists.
 */
public final class DatabaseCompanion {
    public static final String DATABASE_NAME = "movie_database";

    public final int kind;

    public DatabaseCompanion(int kind, int variant) {
        this.kind = kind;
    }

    public final MovieDatabase getInstance(Context context) {
        MovieDatabase database = MovieDatabase.instance;
        if (database != null) {
            return database;
        }
        synchronized (this) {
            database = MovieDatabase.instance;
            if (database == null) {
                database = Room.databaseBuilder(context.getApplicationContext(), MovieDatabase.class, DATABASE_NAME)
                        .addCallback(new SeedCallback())
                        .build();
                MovieDatabase.instance = database;
            }
        }
        return database;
    }

    /**
     * Writes the fixed rows straight into the new file, before any DAO can read it. Genres keep
     * the first row of an id, so the movie genres win over TV genres that share the id.
     */
    public static final class SeedCallback extends RoomDatabase.Callback {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            for (Object item : MovieDatabase.GENRES_TMDB) {
                insertGenre(db, (GenreEntity) item);
            }
            for (Object item : MovieDatabase.GENRES_TV) {
                insertGenre(db, (GenreEntity) item);
            }
            for (Object item : MovieDatabase.WATCH_STATUSES) {
                CategoryEntity category = (CategoryEntity) item;
                ContentValues values = new ContentValues();
                values.put("c_id", category.id);
                values.put("name", category.name);
                values.put("icon", category.icon);
                db.insert("category", SQLiteDatabase.CONFLICT_IGNORE, values);
            }
            java.util.List places = MovieDatabase.PLACES;
            for (int i = 0; i < places.size(); i++) {
                WatchPlaceEntity place = (WatchPlaceEntity) places.get(i);
                ContentValues values = new ContentValues();
                // A place listed with id 0 is numbered by its position, as WatchPlaceDao does.
                values.put("wp_id", place.id != 0 ? place.id : i + 1);
                values.put("name", place.name);
                values.put("icon", place.icon);
                db.insert("watch_place", SQLiteDatabase.CONFLICT_IGNORE, values);
            }
        }

        private static void insertGenre(SupportSQLiteDatabase db, GenreEntity genre) {
            ContentValues values = new ContentValues();
            values.put("g_id", genre.getId());
            values.put("name", genre.getName());
            values.put("is_movie", genre.isMovie ? 1 : 0);
            db.insert("genre", SQLiteDatabase.CONFLICT_IGNORE, values);
        }
    }
}
