package tasks;

import dao.FixedStatement;

/**
 * Room's shared statement of the trending-people DAO: clears person_trending before a fresh
 * first page is stored.
 */
public final class ActionTask extends FixedStatement {
    public final Object owner;
    public final int kind;

    public ActionTask(Object owner, Object database, int kind) {
        // The SQL is fixed, so one compiled statement serves every clear; owner and kind do not
        // change it.
        super(database, "DELETE FROM person_trending");
        this.owner = owner;
        this.kind = kind;
    }
}
