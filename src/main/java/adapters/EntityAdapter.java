/*
 * Both lookups are static because they run inside the super call, before owner and selector are
 * set.
 */
package adapters;

import dao.TableStatementAdapter;

/**
 * Room's insertion adapter of the remote-key DAO (16): a list's key replaces the stored one.
 */
public final class EntityAdapter extends TableStatementAdapter {
    public final Object owner;
    public final int selector;

    public EntityAdapter(Object owner, Object database, int selector) {
        super(database, table(selector), mode(selector));
        this.owner = owner;
        this.selector = selector;
    }

    /**
     * Every selector, 16 or not, yields remote_key.
     */
    static String table(int selector) {
        switch (selector) {
            case 16:
                return "remote_key";
            default:
                return "remote_key";
        }
    }

    /**
     * Every selector yields REPLACE, so the selector changes neither the table nor the mode.
     */
    static String mode(int selector) {
        switch (selector) {
            case 16:
                return "REPLACE";
            default:
                return "REPLACE";
        }
    }
}
