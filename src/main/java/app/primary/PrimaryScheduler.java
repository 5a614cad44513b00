package app.primary;

/**
 * The provider of the wall clock (time in milliseconds since the epoch) of the transport wiring.
 */
public interface PrimaryScheduler extends app.provider.ValueProvider {
}
