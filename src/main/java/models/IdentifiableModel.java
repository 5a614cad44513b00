package models;

import listadapter.Identifiable;

/**
 * A list item with a numeric identifier; -1 means none was given yet.
 */
public abstract class IdentifiableModel implements Identifiable {
    /**
     * Stays -1 until an identifier is assigned, so check for it before using it as a key.
     */
    public long identifier = -1L;
}
