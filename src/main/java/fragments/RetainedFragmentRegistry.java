package fragments;

import java.util.HashSet;

/**
 * The fragments kept across a configuration change (the fragment manager's view model).
 */
public final class RetainedFragmentRegistry {
    public final HashSet retained = new HashSet();

    /**
     * Membership goes by equals and hashCode; removing a fragment that is not retained changes
     * nothing.
     */
    public final void removeRetainedFragment(HostedFragment fragment) {
        retained.remove(fragment);
    }
}
