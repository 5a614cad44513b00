package tracking;

import androidx.arch.core.internal.SafeIterableMap;

/**
 * Room's InvalidationTracker as the multi-instance client reaches it: its observers with their
 * wrappers; callers lock the map while they walk it.
 */
public final class TableTracker {
    public final SafeIterableMap<TableObserver, ObserverWrapper> observerMap = new SafeIterableMap<TableObserver, ObserverWrapper>() {
        @Override
        public java.util.Iterator<java.util.Map.Entry<TableObserver, ObserverWrapper>> iterator() {
            return new maps.MapIterator<>(super.iterator());
        }
    };

    public final void addObserver(TableObserver observer) {
        // Locks on the map itself, the same monitor that callers hold while they walk it.
        synchronized (observerMap) {
            // putIfAbsent keeps the first wrapper, so adding an observer twice leaves one entry.
            observerMap.putIfAbsent(observer, new ObserverWrapper(observer));
        }
    }

    public final void removeObserver(TableObserver observer) {
        synchronized (observerMap) {
            observerMap.remove(observer);
        }
    }
}
