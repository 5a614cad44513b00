package app.binding;

import app.provider.ValueProvider;

/**
 * Provides one value that is fixed when the provider is made.
 */
public final class ProviderBinding implements ValueProvider {
    public final Object value;

    public ProviderBinding(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        // The same instance is returned on every call; nothing is created per get.
        return this.value;
    }
}
