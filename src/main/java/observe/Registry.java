package observe;

import java.util.concurrent.CopyOnWriteArrayList;

import app.functional.Unary;

/**
 * Listeners of a state (each a Unary given every new Snapshot). The list is copy-on-write, so a
 * listener may add or remove listeners while states are delivered.
 */
public class Registry {
    /**
     * Every add or remove copies the array, and a delivery loop keeps the list as it was when the
     * loop began.
     */
    public final CopyOnWriteArrayList<Unary> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(Unary listener) {
        listeners.add(listener);
    }

    public final void removeListener(Unary listener) {
        // Removing a listener that is not present does nothing.
        listeners.remove(listener);
    }
}
