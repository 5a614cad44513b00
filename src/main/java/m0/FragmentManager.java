package m0;

/**
 * A fragment manager as the pager code names it: it runs a BackStackRecord built against it
 * through the AndroidX FragmentManager it wraps.
 */
public final class FragmentManager {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final boolean isStateSaved() {
        return fragmentManager.isStateSaved();
    }

    /** Runs the record's operations now; allowStateLoss lets it run after the state was saved. */
    public final void execSingleAction(BackStackRecord record, boolean allowStateLoss) {
        // A record that may not go on the back stack is marked so. commitNow rejects back-stack
        // transactions in any case.
        if (!record.mAllowAddToBackStack) {
            record.transaction.disallowAddToBackStack();
        }
        // Without allowStateLoss, committing after isStateSaved() is true throws
        // IllegalStateException.
        if (allowStateLoss) {
            record.transaction.commitNowAllowingStateLoss();
        } else {
            record.transaction.commitNow();
        }
    }
}
