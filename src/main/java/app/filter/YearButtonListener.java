/*
 * Handles clicks on the year dialog's buttons, picking the action by the position fixed at
 * construction: 0 clears the filter year to 0, 1 sets it to the year FilterDefaults gives for the
 * filter's type, and any other position leaves the year alone. Every path ends in
 * showFilterDialog.
 */
package app.filter;

import android.view.View;

import app.filter.FilterDefaults;

import util.Utils;

public final class YearButtonListener implements View.OnClickListener {
    public final int position;
    public final YearFilterFragment fragment;

    public YearButtonListener(YearFilterFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        YearFilterFragment fragment = this.fragment;
        switch (position) {
            case 0: {
                int unset = YearFilterFragment.UNSET_VALUE;
                Utils.requireParameter("this$0", fragment);
                // 0 is the value YearFilterFragment.N treats as unset, replacing it with the
                // current year when N runs.
                fragment.getFilter().year = 0;
                fragment.showFilterDialog();
                return;
            }
            case 1: {
                int unset = YearFilterFragment.UNSET_VALUE;
                Utils.requireParameter("this$0", fragment);
                fragment.getFilter().year = FilterDefaults.forType(fragment.getFilter().type).year;
                fragment.showFilterDialog();
                return;
            }
            default: {
                int unset = YearFilterFragment.UNSET_VALUE;
                Utils.requireParameter("this$0", fragment);
                fragment.showFilterDialog();
            }
        }
    }
}
