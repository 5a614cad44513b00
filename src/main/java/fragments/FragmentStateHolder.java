package fragments;

/**
 * The state manager of one fragment in a fragment store: the fragment it moves through its
 * lifecycle states.
 */
public final class FragmentStateHolder {
    public final HostedFragment fragment;

    public FragmentStateHolder(HostedFragment fragment) {
        // The holder never changes which fragment it manages.
        this.fragment = fragment;
    }
}
