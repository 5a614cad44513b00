package app.entries;

/**
 * What keeps state for back-stack entries (OwnerEntry pairs it with one entry).
 */
public interface Owner {
}
