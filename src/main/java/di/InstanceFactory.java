/*
 * Returns the object held by its BoundInstance on every get, without building anything.
 */
package di;

/**
 * Provides a bound instance.
 */
public final class InstanceFactory implements Factory {
    public final BoundInstance instance;

    public InstanceFactory(BoundInstance instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return this.instance.instance;
    }
}
