package app.movies;

/**
 * The dialog that creates a list: told which icon the user picked in its icon grid.
 */
public interface Context2 {
    /**
     * The dialog keeps icon and saves it with the new list.
     */
    void onIconSelected(String icon);
}
