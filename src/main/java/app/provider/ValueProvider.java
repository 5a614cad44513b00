package app.provider;

/**
 * Dagger's Provider as the transport wiring names it: get() gives the provided value.
 */
public interface ValueProvider extends inject.Provider {
    Object get();
}
