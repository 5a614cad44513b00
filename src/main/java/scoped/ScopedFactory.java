package scoped;

/**
 * Dagger's Factory of a module-provided value (a clock or a scheduler): get() gives it.
 */
public interface ScopedFactory extends inject.Provider {
}
