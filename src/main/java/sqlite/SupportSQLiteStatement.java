package sqlite;

/**
 * SQLite's SupportSQLiteStatement as the adapters name it, with the binders R8 renamed: the
 * two-argument string binders take the value first and the index second.
 */
public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {

    /**
     * Value first, index second; the same as bindString(index, value).
     */
    default void bindString(String value, int index) {
        bindString(index, value);
    }

    default void bindText(String value, int index) {
        bindString(index, value);
    }

    /**
     * Returns the number of rows changed, as executeUpdateDelete does.
     */
    default int executeUpdate() {
        return executeUpdateDelete();
    }
}
