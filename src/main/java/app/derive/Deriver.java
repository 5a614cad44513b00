package app.derive;

/**
 * The provider of the transport's work initializer (app.work.DerivedWork).
 */
public interface Deriver extends app.provider.ValueProvider {
}
