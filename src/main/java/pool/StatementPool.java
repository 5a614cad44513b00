package pool;

/**
 * Room's SharedSQLiteStatement as some DAO tasks name the field that holds it: acquire() hands out
 * the compiled statement (reused while nobody else holds it), release() gives it back.
 * shared.SharedStatement implements it.
 */
public interface StatementPool {
    sql.SqlStatement acquire();

    /**
     * The statement from acquire must be given back so the next caller reuses it instead of
     * compiling another.
     */
    void release(androidx.sqlite.db.SupportSQLiteStatement statement);
}
