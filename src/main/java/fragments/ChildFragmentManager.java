package fragments;

/**
 * The manager of a fragment's child fragments, as a fragment search walks it: the store of its
 * children. A fragment starts with none, so its store finds nothing until one is set.
 */
public final class ChildFragmentManager {
    /**
     * The default store returns null for every key until another is set.
     */
    public FragmentStore store = who -> null;
}
