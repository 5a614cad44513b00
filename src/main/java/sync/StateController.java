package sync;

/**
 * Switches a piece of state on or off; ActionRunnable 18 switches it off.
 */
public class StateController {
    /**
     * Public and writable, so setActive is not the only way it changes.
     */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
