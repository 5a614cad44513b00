package fragments;

/**
 * A store of fragments as a fragment search walks it (MovieDetailDao2 in its fragment-store form
 * is one): the fragment with the given key, or null.
 */
public interface FragmentStore {
    /**
     * Returns null when no fragment in the store has the key.
     */
    HostedFragment findFragmentByWho(String who);
}
