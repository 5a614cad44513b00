package sqlite;

/**
 * SQLite's SupportSQLiteStatement under the name some adapters bind through (see
 * sqlite.SupportSQLiteStatement for the renamed binders).
 */
public interface SqlStatement extends sqlite.SupportSQLiteStatement {
}
