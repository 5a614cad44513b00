package app.store;

/**
 * The transport's guard that runs store work in one critical section, as its scheduler takes it.
 */
public interface ServiceStore {
}
