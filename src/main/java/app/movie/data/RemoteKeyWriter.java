/*
 * Builds a Room statement adapter for remote_key whose mode comes from the selector: 0 yields
 * DELETE, and every other value yields UPDATE. All selectors map to the remote_key table.
 */
package app.movie.data;

import dao.TableStatementAdapter;

/**
 * Room's deletion (0) or update (1) adapter of remote_key.
 */
public final class RemoteKeyWriter extends TableStatementAdapter {
    public final int selector;

    public RemoteKeyWriter(Object database, int selector) {
        // The static helpers run inside the super argument list, before this object's selector
        // field is assigned.
        super(database, table(selector), mode(selector));
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 0:
                return "remote_key";
            case 1:
                return "remote_key";
            default:
                return "remote_key";
        }
    }

    static String mode(int selector) {
        switch (selector) {
            case 0:
                return "DELETE";
            case 1:
                return "UPDATE";
            default:
                return "UPDATE";
        }
    }
}
