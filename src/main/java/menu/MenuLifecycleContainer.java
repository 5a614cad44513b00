package menu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * The lifecycle a menu provider is tied to, and the observer that removes it when that lifecycle
 * ends.
 */
public final class MenuLifecycleContainer {
    public final Lifecycle lifecycle;
    public LifecycleObserver observer;

    public MenuLifecycleContainer(Lifecycle lifecycle, LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        // The observer is added as soon as the container exists; nothing here removes it again.
        lifecycle.addObserver(observer);
    }
}
