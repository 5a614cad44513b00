package app.dao;

import dao.FixedStatement;

/**
 * Room's shared statement of the review DAO (4): drops the cached reviews of a movie.
 */
public final class OwnerStatementAdapter extends FixedStatement {
    public final Object owner;
    public final int selector;

    public OwnerStatementAdapter(Object owner, Object database, int selector) {
        super(database, sql(selector));
        this.owner = owner;
        this.selector = selector;
    }

    static String sql(int selector) {
        switch (selector) {
            default:
                // Every selector gets this statement; bind the movie id whose cached reviews are
                // dropped.
                return "DELETE FROM movie_review WHERE movie_id = ?";
        }
    }
}
