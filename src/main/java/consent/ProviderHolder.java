package consent;

/**
 * Provider of one dependency of the consent component.
 */
public interface ProviderHolder extends ValueProvider {
}
