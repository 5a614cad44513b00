package dao;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * An adapter of the app's merged adapter family (see shared.SharedStatement) that writes one table
 * of the schema through EntityBindings: mode is an insert conflict rule ("IGNORE", "REPLACE"),
 * "DELETE" (by primary key) or "UPDATE" (every column, by primary key).
 */
public abstract class TableStatementAdapter extends database.StatementAdapter {
    public final String table;
    public final String mode;

    public TableStatementAdapter(Object database, String table, String mode) {
        // Kind 1 marks an insertion adapter; DELETE and UPDATE get 0.
        super(database, "DELETE".equals(mode) || "UPDATE".equals(mode) ? 0 : 1);
        this.table = table;
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        // DELETE and UPDATE are checked before movie_detail, so only inserts of movie_detail take
        // the special query.
        if ("DELETE".equals(mode)) {
            return EntityBindings.deleteQuery(table);
        }
        if ("UPDATE".equals(mode)) {
            return EntityBindings.updateQuery(table);
        }
        if ("movie_detail".equals(table)) {
            return MovieDetailBinding.insertQuery(mode);
        }
        return EntityBindings.insertQuery(table, mode);
    }

    @Override
    public void bindEntity(SupportSQLiteStatement statement, Object entity) {
        if ("DELETE".equals(mode)) {
            EntityBindings.bindKey(table, statement, entity, 1);
        } else if ("UPDATE".equals(mode)) {
            EntityBindings.bindAll(table, statement, entity);
            EntityBindings.bindKey(table, statement, entity, EntityBindings.columnCount(table) + 1);
        } else if ("movie_detail".equals(table)) {
            MovieDetailBinding.bind(statement, entity);
        } else {
            EntityBindings.bindAll(table, statement, entity);
        }
    }
}
