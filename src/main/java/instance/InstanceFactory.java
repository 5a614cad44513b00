package instance;

/**
 * Dagger's Factory as the event-runtime wiring names it: get() gives the instance it provides.
 */
public interface InstanceFactory extends inject.Provider {
}
