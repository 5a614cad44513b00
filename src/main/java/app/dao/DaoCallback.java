package app.dao;

import dao.FixedStatement;

/**
 * Room's shared statement of the company-movies DAO (14): drops the cached movies of a company.
 */
public final class DaoCallback extends FixedStatement {
    public final Object owner;
    public final int selector;

    public DaoCallback(Object owner, Object database, int selector) {
        super(database, sql(selector));
        this.owner = owner;
        this.selector = selector;
    }

    static String sql(int selector) {
        // Every selector gets the same statement; bind the id of the company whose movies are
        // cleared.
        switch (selector) {
            default:
                return "DELETE FROM production_company_movie WHERE production_company_id = ?";
        }
    }
}
