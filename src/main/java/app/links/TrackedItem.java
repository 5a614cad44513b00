package app.links;

import java.util.Collection;

/**
 * A group of saved-state keys.
 */
public final class TrackedItem {
    public final Collection<String> keys;

    public TrackedItem(Collection<String> keys) {
        // The collection is stored as given, so later changes to it show through here.
        this.keys = keys;
    }
}
