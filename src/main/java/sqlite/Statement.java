package sqlite;

/**
 * SQLite's SupportSQLiteStatement under the name some adapters bind through (see
 * sqlite.SupportSQLiteStatement for the renamed binders).
 */
public interface Statement extends sqlite.SupportSQLiteStatement {
}
