package app.tasks4;

/**
 * An activity whose options menu can be rebuilt (ActionRunnable 0).
 */
public interface MenuActivity {
    /**
     * Marks the options menu stale so it is rebuilt before it next shows.
     */
    void invalidateOptionsMenu();
}
