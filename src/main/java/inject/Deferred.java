package inject;

/**
 * A dependency that may become available later.
 */
public interface Deferred {
    Provider getProvider();
}
