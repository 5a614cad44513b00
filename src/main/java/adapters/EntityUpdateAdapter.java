package adapters;

import dao.FixedStatement;

/**
 * Room's shared statement of the top-rated DAO (6): drops a top-rated list by label.
 */
public final class EntityUpdateAdapter extends FixedStatement {
    public final Object owner;
    public final int selector;

    public EntityUpdateAdapter(Object owner, Object database, int selector) {
        super(database, sql(selector));
        this.owner = owner;
        this.selector = selector;
    }

    static String sql(int selector) {
        // Every selector gives the same statement; label is its one bound parameter.
        switch (selector) {
            default:
                return "DELETE FROM movie_top_rated WHERE label = ?";
        }
    }
}
