package fragments;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager of a host activity.
 */
public final class FragmentHostManager {
    public final FragmentManager manager;

    public FragmentHostManager(FragmentManager manager) {
        // Each wrapper is made around a host's support fragment manager.
        this.manager = manager;
    }
}
