// Stand-in for Firebase components' LazySet: providers are queued in pending until values is made.
package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import inject.ValueProvider;

public final class ProviderSet {
    public volatile Set values;
    public final Set<ValueProvider> pending = ConcurrentHashMap.newKeySet();
}
