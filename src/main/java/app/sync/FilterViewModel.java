/*
 * Holds the filter that a filter sheet edits. showFilter replaces filter with the defaults for the
 * given type and only then shows a new FilterFragment, so the defaults are already in place when
 * the fragment appears.
 */
package app.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.O_2;

import app.filter.FilterFragment;
import app.movie.data2.Filter;

import androidx.fragment.app.FragmentManager;

import runtime.NullChecks;


import support.FilterDefaults;

public final class FilterViewModel extends AndroidViewModel {
    public Filter filter;

    public final O_2 filterState;

    public FilterViewModel(Application application) {
        super(application);
        this.filterState = new O_2();
        NullChecks.checkParameter("application", application);
    }

    public final void showFilter(FragmentManager manager, sk.zallarix.moviemania.models.Filter$Type type) {
        NullChecks.checkParameter("type", type);
        // Each call overwrites the previous filter with fresh defaults, so earlier changes are not
        // carried into the new showing.
        this.filter = FilterDefaults.forType(type);
        // Shown with an empty tag.
        new FilterFragment().show(manager, "");
    }
}
