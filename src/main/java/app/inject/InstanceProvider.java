package app.inject;

/**
 * Gives an instance of a dependency each time it is asked.
 */
public interface InstanceProvider {
    /**
     * Returns an instance on each call.
     */
    Object get();
}
