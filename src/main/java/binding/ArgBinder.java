package binding;

import collection.LongSparseArray;

import storage.RoomSQLiteQuery;

/**
 * Builds the IN (...) part of a relation query over the keys of a map and binds the keys.
 */
public final class ArgBinder {
    private ArgBinder() {
    }

    /**
     * Appends one "?" per key, comma separated, then the suffix; returns the number of keys.
     */
    public static int appendPlaceholders(LongSparseArray keys, StringBuilder builder, String suffix) {
        int size = keys.size();
        for (int i = 0; i < size; i++) {
            builder.append("?");
            // No comma after the last key: three keys give "?,?,?" and then the suffix.
            if (i < size - 1) {
                builder.append(",");
            }
        }
        // With zero keys only the suffix is appended, and 0 is returned.
        builder.append(suffix);
        return size;
    }

    /**
     * Binds the key at position i to placeholder index and returns index + step, the next free
     * placeholder.
     */
    public static int bindArg(LongSparseArray keys, int i, RoomSQLiteQuery statement, int index, int unused, int step) {
        statement.bindLong(index, keys.keyAt(i));
        // Starting at index 1 with step 1, keys 0, 1 and 2 bind to placeholders 1, 2 and 3.
        return index + step;
    }
}
