/*
 * Reacts to clicks on SortFilterFragment views by the action code given at construction. Action 0
 * resets the filter's sort to a descending date_added or popularity sort, action 1 copies the sort
 * parameter and order from the type's FilterDefaults, and every other code leaves the filter
 * alone. All three paths end by calling showFilterDialog on the fragment.
 */
package app.filter;

import android.view.View;

import app.movie.data2.Filter;


import support.Checks;

public final class FilterActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; only 0 and 1 touch the filter, and any other value just shows
     * the dialog.
     */
    public final int action;
    public final SortFilterFragment fragment;

    public FilterActionClickListener(SortFilterFragment sortFilterFragment, int action) {
        this.action = action;
        this.fragment = sortFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        SortFilterFragment sortFilterFragment = this.fragment;
        switch (this.action) {
            case 0:
                i = SortFilterFragment.UNSET_VALUE;
                Checks.checkParameter("this$0", sortFilterFragment);
                // Example: when Checks.prefersDateAdded is true for the filter's type the sort
                // becomes date_added.desc, otherwise popularity.desc.
                sortFilterFragment.getFilter().sortParameter = Checks.prefersDateAdded(sortFilterFragment.getFilter().type) ? "date_added" : "popularity";
                sortFilterFragment.getFilter().sortOrder = "desc";
                sortFilterFragment.showFilterDialog();
                return;
            case 1:
                i = SortFilterFragment.UNSET_VALUE;
                Checks.checkParameter("this$0", sortFilterFragment);
                // Only the sort fields are copied from the defaults; the genre ids, year and type
                // on the fragment's filter stay as they were.
                Filter f = FilterDefaults.forType(sortFilterFragment.getFilter().type);
                Filter filter = sortFilterFragment.getFilter();
                String str = f.sortParameter;
                Checks.checkParameter("<set-?>", str);
                filter.sortParameter = str;
                Filter filter2 = sortFilterFragment.getFilter();
                String str2 = f.sortOrder;
                Checks.checkParameter("<set-?>", str2);
                filter2.sortOrder = str2;
                sortFilterFragment.showFilterDialog();
                return;
            default:
                i = SortFilterFragment.UNSET_VALUE;
                Checks.checkParameter("this$0", sortFilterFragment);
                sortFilterFragment.showFilterDialog();
                return;
        }
    }
}
