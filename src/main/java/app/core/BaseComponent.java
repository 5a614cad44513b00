package app.core;

/**
 * A part of analytics built on a shared context; initialize runs once the context is ready.
 */
public abstract class BaseComponent {
    public final Object context;
    public boolean initialized;

    public BaseComponent(Object context) {
        this.context = context;
    }

    public void initialize() {
        // A subclass overriding initialize must call super, or initialized stays false.
        this.initialized = true;
    }
}
