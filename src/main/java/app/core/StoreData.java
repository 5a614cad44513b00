package app.core;

/**
 * The state of a data store holding the data last read or written; hashCode is the data's hash at
 * that time, so a change made to the data outside an update can be told.
 */
public final class StoreData extends StoreState {
    public final Object value;
    public final int hashCode;

    public StoreData(Object value, int hashCode) {
        this.value = value;
        this.hashCode = hashCode;
    }

    /** Fails when the data was changed in place after it was read or written. */
    public final void checkHashCode() {
        // Null data hashes as 0. Example: adding an item to a stored list changes its hash, so
        // this throws.
        if ((value != null ? value.hashCode() : 0) != hashCode) {
            throw new IllegalStateException("Data in the store was changed in place. Change it only through an update.");
        }
    }
}
