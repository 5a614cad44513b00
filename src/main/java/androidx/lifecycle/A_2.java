package androidx.lifecycle;

/**
 * Lifecycle's LifecycleOwner under the name the hubs use.
 */
public interface A_2 extends LifecycleOwner {
}
