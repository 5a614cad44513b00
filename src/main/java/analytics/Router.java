package analytics;

/**
 * Where conditional-property calls go (TaskRunnable 26).
 */
public final class Router {
    /**
     * Set once at construction.
     */
    public final ActionRouter actions;

    public Router(ActionRouter actions) {
        this.actions = actions;
    }
}
