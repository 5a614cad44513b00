package entity;

/**
 * A row that an EntryDao stores, known by its key.
 */
public interface Entry {
}
