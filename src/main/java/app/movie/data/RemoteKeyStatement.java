package app.movie.data;

import dao.FixedStatement;

/**
 * Room's shared statements of the remote-key DAO: 0 drops the key of a list by label, 1 drops every key.
 */
public final class RemoteKeyStatement extends FixedStatement {
    public final int selector;

    public RemoteKeyStatement(Object database, int selector) {
        super(database, sql(selector));
        this.selector = selector;
    }

    static String sql(int selector) {
        switch (selector) {
            case 0:
                // The label is bound to this single placeholder before running.
                return "DELETE FROM remote_key WHERE label = ?";
            // Any selector other than 0 deletes every remote key, not just one label's.
            default:
                return "DELETE FROM remote_key";
        }
    }
}
