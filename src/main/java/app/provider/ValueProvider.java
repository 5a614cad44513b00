package app.provider;

/**
 * Supplies one value on request.
 */
public interface ValueProvider {
    Object get();
}
