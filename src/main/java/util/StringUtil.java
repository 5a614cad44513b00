package util;

import androidx.collection.LongSparseArray;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Room's StringUtil steps for "... IN (?,?,?)" queries over the keys of a relation map.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Appends one "?" per key of map, comma separated, then suffix; returns the number of
     * placeholders, which is the statement's argument count.
     */
    public static int appendPlaceholders(LongSparseArray map, StringBuilder builder, String suffix) {
        // e.g. three keys with suffix ")" append "?,?,?)" and return 3.
        int count = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
        builder.append(suffix);
        return count;
    }

    /**
     * Binds the key at position index of map to argument argIndex of the statement and returns
     * the next argument index (argIndex plus step). start is the index the loop began at.
     */
    public static int bindKeyAt(LongSparseArray map, int index, SupportSQLiteProgram statement, int start, int argIndex, int step) {
        // SQLite arguments count from 1, while index counts positions in map from 0.
        statement.bindLong(argIndex, map.keyAt(index));
        return argIndex + step;
    }
}
