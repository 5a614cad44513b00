package m0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A fragment transaction as the pager code names it, handing on to an AndroidX FragmentTransaction
 * of its manager. mOps lists the operations added (each a fragment and its lifecycle cap),
 * mAddToBackStack whether it goes on the back stack, mAllowAddToBackStack whether it may.
 */
public final class BackStackRecord {
    public final FragmentManager mManager;
    public final FragmentTransaction transaction;
    public final ArrayList mOps = new ArrayList();
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
        // The transaction begins here, so each record owns one AndroidX transaction, which
        // FragmentManager.execSingleAction commits.
        this.transaction = manager.fragmentManager.beginTransaction();
    }

    /** Caps the fragment's lifecycle at the state. */
    public final BackStackRecord setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        // The cap is applied to the transaction and also recorded in mOps as a (fragment, state)
        // pair.
        transaction.setMaxLifecycle(fragment, state);
        mOps.add(new kotlin.Pair(fragment, state));
        return this;
    }
}
