package app.links;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * The saved-state keys of a screen: baseKeys always kept, groups of keys held by groups, and
 * extraKeys for the rest. A key is still saved when it is not among extraKeys less the keys the
 * groups hold beyond baseKeys.
 */
public final class TrackedState {
    /**
     * The list is held as given and is mutable, so a caller's changes show through.
     */
    public final ArrayList<String> baseKeys;
    /**
     * Both lazies do their work only on first read, so building a state costs nothing for groups
     * or extra keys.
     */
    public final Lazy<Map<String, TrackedItem>> groups;
    public final Lazy<List<String>> extraKeys;

    public TrackedState(ArrayList<String> baseKeys, Lazy<Map<String, TrackedItem>> groups, Lazy<List<String>> extraKeys) {
        this.baseKeys = baseKeys;
        this.groups = groups;
        this.extraKeys = extraKeys;
    }
}
