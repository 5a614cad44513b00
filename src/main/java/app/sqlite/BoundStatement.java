package app.sqlite;

/**
 * SQLite's SupportSQLiteStatement under the name some adapters bind through (see
 * sqlite.SupportSQLiteStatement for the renamed binders).
 */
public interface BoundStatement extends sqlite.SupportSQLiteStatement {
}
