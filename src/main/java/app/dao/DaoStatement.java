package app.dao;

import dao.FixedStatement;

/**
 * Room's shared statements of the category-movie (8: take a movie out of a category) and provider (23: drop a movie's providers) DAOs.
 */
public final class DaoStatement extends FixedStatement {
    public final Object owner;
    public final int selector;

    public DaoStatement(Object owner, Object database, int selector) {
        super(database, sql(selector));
        this.owner = owner;
        this.selector = selector;
    }

    static String sql(int selector) {
        switch (selector) {
            case 8:
                // Bind the category id first, then the movie id, in placeholder order.
                return "DELETE FROM category_movie WHERE category_id = ? AND movie_id = ?";
            // Any selector other than 8 gets the provider delete.
            default:
                return "DELETE FROM movie_provider WHERE movie_id = ?";
        }
    }
}
