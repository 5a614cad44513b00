/*
 * Abstract dialog fragment that builds four view model holders at construction, each from a class
 * reference, two producers and a ViewModelProducer. N copies the FilterViewModel's filter into the
 * filter field that getFilter returns, so getFilter throws until N has run. The dialog is created
 * without a title, and every start widens its window and makes it non-cancelable.
 */
package app.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.s0_2;

import app.movie.data2.Filter;

import app.movies.ViewModelProducer;

import app.sync.CompaniesViewModel;
import app.sync.FilterViewModel;
import app.sync.MovieRepository;
import app.sync.PeopleViewModel;

import collections.ClassRefs;

import fragments.BaseDialogFragment;
import fragments.FragmentLambda;

import runtime.Checks;

public abstract class FilterDialogBase extends BaseDialogFragment {
    public Filter filter;
    public final s0_2 sharedViewModel;
    public final s0_2 typeViewModel;
    public final s0_2 sortViewModel;
    public final s0_2 filterViewModel;

    public FilterDialogBase() {
        super();
        this.sharedViewModel = new s0_2(
            ClassRefs.of(MovieRepository.class), 
            new FragmentLambda(28, this), 
            new FragmentLambda(29, this),
            new ViewModelProducer(this, 11)
        );
        // Variants 0 and 1 give the host's store and factory, so this model is shared with other
        // fragments on that host.
        this.typeViewModel = new s0_2(
            ClassRefs.of(PeopleViewModel.class),
            new FragmentViewModelLazy(0, this),
            new FragmentViewModelLazy(1, this),
            new ViewModelProducer(this, 12)
        );
        this.sortViewModel = new s0_2(
            ClassRefs.of(CompaniesViewModel.class),
            new FragmentViewModelLazy(2, this),
            new FragmentViewModelLazy(3, this),
            new ViewModelProducer(this, 13)
        );
        // N reads the starting filter from this model, so the model must be resolvable by the time
        // N runs.
        this.filterViewModel = new s0_2(
            ClassRefs.of(FilterViewModel.class),
            new FragmentLambda(26, this),
            new FragmentLambda(27, this),
            new ViewModelProducer(this, 10)
        );
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            Window dialogWindow = currentDialog.getWindow();
            if (dialogWindow != null) {
                // -1 is MATCH_PARENT for the width and -2 WRAP_CONTENT for the height; the two
                // null checks skip this when there is no dialog or window yet.
                dialogWindow.setLayout(-1, -2);
            }
        }

        // Both the fragment flag and the dialog itself are set, because the dialog may already
        // exist; with no dialog only the flag changes.
        this.cancelable = false;
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
    }

    @Override
    public void N(View view, Bundle bundle) {
        Checks.checkParameterNotNull("view", view);
        Filter filter = ((FilterViewModel) filterViewModel.getValue()).filter;
        if (filter == null) {
            throw new IllegalStateException("Filter can not be null.");
        }
        this.filter = filter;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // 1 is Window.FEATURE_NO_TITLE, which has to be requested before the dialog's content is
        // set.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    public final Filter getFilter() {
        Filter current = this.filter;
        // Reaching this before N has stored a filter raises the uninitialized-property error.
        if (current == null) {
            Checks.throwUninitialized("filter");
            throw null;
        } else {
            return current;
        }
    }
}
