/*
 * Chooses the Room statement adapter settings for movie_translation from a selector. The table is
 * movie_translation for every selector, and the mode is DELETE for 0 and UPDATE for 1 or any other
 * value, so selector 7 acts as an update.
 */
package app.movie.data;

import dao.TableStatementAdapter;

/**
 * Room's deletion (0) or update (1) adapter of movie_translation.
 */
public final class TranslationWriter extends TableStatementAdapter {
    public final int selector;

    public TranslationWriter(Object database, int selector) {
        super(database, table(selector), mode(selector));
        this.selector = selector;
    }

    static String table(int selector) {
        switch (selector) {
            case 0:
                return "movie_translation";
            case 1:
                return "movie_translation";
            default:
                return "movie_translation";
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
