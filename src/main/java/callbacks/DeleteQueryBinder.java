/*
 * Room statement adapter for favorite_production_company whose mode, delete or update, comes from
 * the selector given to the constructor.
 */
package callbacks;

import dao.TableStatementAdapter;

/**
 * Room's deletion (0) or update (1) adapter of favorite_production_company.
 */
public final class DeleteQueryBinder extends TableStatementAdapter {
    public final int selector;

    public DeleteQueryBinder(Object database, int selector) {
        super(database, table(selector), mode(selector));
        this.selector = selector;
    }

    /**
     * Every selector maps to the same table, favorite_production_company.
     */
    static String table(int selector) {
        switch (selector) {
            case 0:
                return "favorite_production_company";
            case 1:
                return "favorite_production_company";
            default:
                return "favorite_production_company";
        }
    }

    /**
     * Only selector 0 gives DELETE; 1 and any other value, such as 5, give UPDATE.
     */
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
