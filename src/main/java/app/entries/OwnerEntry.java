package app.entries;

import app.links.Entry;

/**
 * A back-stack entry together with the owner that keeps its state.
 */
public final class OwnerEntry {
    public final Owner owner;
    public final Entry entry;

    /**
     * Neither argument is checked; either may be null.
     */
    public OwnerEntry(Owner owner, Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }
}
