package adapter;

import dao.FixedStatement;

/**
 * Room's shared statements of the list DAOs: 1 drops a genre row by label, 2 a now-playing list by label, 11 the popular people, 12 a people search by label.
 */
public final class Shared2Isolated extends FixedStatement {
    public final Object owner;
    public final int selector;

    public Shared2Isolated(Object owner, Object database, int selector) {
        super(database, sql(selector));
        this.owner = owner;
        this.selector = selector;
    }

    static String sql(int selector) {
        // 1 binds genre_id then label, 2 and 12 bind label, 11 binds nothing and empties
        // person_popular.
        switch (selector) {
            case 1:
                return "DELETE FROM movie_genre WHERE genre_id = ? AND label = ?";
            case 2:
                return "DELETE FROM movie_now_playing WHERE label = ?";
            case 11:
                return "DELETE FROM person_popular";
            // Every selector other than 1, 2 and 11 lands here.
            default:
                return "DELETE FROM person_search WHERE label = ?";
        }
    }
}
