package observe;

/**
 * A state that a Registry hands to its listeners.
 */
public abstract class Snapshot {
}
