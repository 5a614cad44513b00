package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room cursor helper under the name the files use.
 */
public final class CursorHelpers {

    private CursorHelpers() {
    }

    /** Index of the column, or -1 when the cursor lacks it. */
    public static int getColumnIndex(Cursor cursor, String name) {
        // Use this when a column may be absent; check for -1 before reading the column.
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
