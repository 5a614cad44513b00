package querying;

import androidx.room.RoomSQLiteQuery;

/**
 * Room's pooled queries: acquire takes a query with the given number of arguments from the pool.
 */
public final class Queries {
    private Queries() {
    }

    public static Query acquire(String sql, int argCount) {
        return new Query(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** A pooled query; bindString takes the value first, then the 1-based index. */
    public static final class Query implements androidx.sqlite.db.SupportSQLiteQuery {
        public final RoomSQLiteQuery delegate;

        public Query(RoomSQLiteQuery delegate) {
            this.delegate = delegate;
        }

        @Override
        public String getSql() {
            return delegate.getSql();
        }

        @Override
        public void bindTo(androidx.sqlite.db.SupportSQLiteProgram statement) {
            delegate.bindTo(statement);
        }

        @Override
        public int getArgCount() {
            return delegate.getArgCount();
        }

        public void bindNull(int index) {
            delegate.bindNull(index);
        }

        /**
         * The argument order is swapped against SupportSQLiteProgram.bindString(index, value):
         * value first, then the index counted from 1.
         */
        public void bindString(String value, int index) {
            delegate.bindString(index, value);
        }

        /**
         * After release the delegate goes back to Room's pool and may be handed to another caller,
         * so this wrapper must not be used again.
         */
        public void release() {
            delegate.release();
        }
    }
}
