package fragments;

import androidx.fragment.app.FragmentTransaction;

/**
 * One fragment transaction on a host's manager.
 */
public final class TransactionRecord {
    public final FragmentTransaction transaction;

    /**
     * Each record begins its own transaction on the host's manager when it is constructed.
     */
    public TransactionRecord(FragmentHostManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /**
     * Returns this record so calls can be chained before the commit.
     */
    public final TransactionRecord replace(int containerId, androidx.fragment.app.Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    /** Commits; allowStateLoss also commits after the host's state was saved. */
    public final int commit(boolean allowStateLoss) {
        // Returns the back stack entry id, or a negative value when nothing was added to the back
        // stack.
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
