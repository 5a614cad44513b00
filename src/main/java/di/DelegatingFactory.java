package di;

/**
 * A factory whose delegate is set after it is created (to close a cycle).
 */
public final class DelegatingFactory implements Factory {
    public Factory delegate;

    @Override
    public final Object get() {
        // Calling get before delegate is set throws IllegalStateException.
        if (this.delegate == null) {
            throw new IllegalStateException();
        }
        return this.delegate.get();
    }
}
