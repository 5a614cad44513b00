package text;

import androidx.collection.LongSparseArray;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * String helpers: concatenation, and the placeholder lists and bindings of Room's IN queries.
 */
public final class Strings {

    private Strings() {
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    /** Appends one comma-separated "?" per key of the map, then the suffix; returns the count. */
    public static int appendPlaceholders(LongSparseArray map, StringBuilder builder, String suffix) {
        // An empty map writes only the suffix and returns 0.
        int count = map.size();
        for (int i = 0; i < count; i++) {
            builder.append("?");
            // No comma after the last key: three keys give ?,?,? followed by the suffix.
            if (i < count - 1) {
                builder.append(",");
            }
        }
        builder.append(suffix);
        return count;
    }

    /**
     * Binds the key at index of the map to the argument argIndex and returns the next argument
     * index (argIndex + step). current is the caller's running index and equals argIndex.
     */
    public static int bindKeyAt(LongSparseArray map, int index, SupportSQLiteProgram statement, int argIndex, int current, int step) {
        // SQLite counts arguments from 1, so a caller's first bind uses argIndex 1.
        statement.bindLong(argIndex, map.keyAt(index));
        return argIndex + step;
    }
}
