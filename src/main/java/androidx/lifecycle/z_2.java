package androidx.lifecycle;

/**
 * Lifecycle's LifecycleObserver under the name the hubs use.
 */
public interface z_2 extends LifecycleObserver {
}
