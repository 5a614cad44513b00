package com.bumptech.glide;

import android.database.Cursor;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room and view binding helpers under the name the files use.
 */
public final class SupportUtils {

    private SupportUtils() {
    }

    /** Runs the query on the database; with maybeCopy the rows are copied into memory. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        // The null signal means the query cannot be cancelled; maybeCopy lets Room copy the rows,
        // not forces it.
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** The first child subtree holding a view with the id, or null. */
    public static View findChildViewById(View rootView, int id) {
        // Only the children are searched; the root itself never matches.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
