package app.thread;

/**
 * The provider of the uptime clock (milliseconds since boot) of the transport wiring.
 */
public interface ThreadUtils extends app.provider.ValueProvider {
}
