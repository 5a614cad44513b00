// Stand-in for Firebase components' OptionalProvider: a provider whose real delegate arrives
// later; until then it gives null.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public final class DeferredProvider implements ValueProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ProviderHandler handler;
    public ValueProvider delegate;

    public DeferredProvider(ProviderHandler handler, ValueProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
