package app.core;

/**
 * A state of a data store as its messages carry it (see Store).
 */
public abstract class StoreState extends Store {
}
