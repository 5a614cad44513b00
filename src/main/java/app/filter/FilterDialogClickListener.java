/*
 * Click handler for a filter dialog whose action code picks the response: 0, 1 and 2 open a
 * GenreFilterFragment, SortFilterFragment or YearFilterFragment on the dialog's parent manager and
 * then dismiss the current dialog, 3 and 4 replace the dialog's filter before applying it, and any
 * other code applies the filter unchanged.
 */
package app.filter;

import android.view.View;

import app.movie.data2.Filter;


import runtime.Checks;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final int action;
    public final FilterFragment dialog;

    public FilterDialogClickListener(FilterFragment dialog, int action) {
        super();
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int defaultIndex = FilterFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", dialog);
                new GenreFilterFragment().showDialog(dialog.getParentManager(), null);
                // Dismissal follows the show call, so the next dialog is already requested when
                // this one closes.
                dialog.dismissDialog(false, false);
                break;
            case 1:
                int defaultIndex2 = FilterFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", dialog);
                new SortFilterFragment().showDialog(dialog.getParentManager(), null);
                dialog.dismissDialog(false, false);
                break;
            case 2:
                int defaultIndex3 = FilterFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", dialog);
                new YearFilterFragment().showDialog(dialog.getParentManager(), null);
                dialog.dismissDialog(false, false);                
                break;
            case 3:
                int defaultIndex4 = FilterFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", dialog);
                // Keeps only the current type, setting the other two values to null; getFilter
                // throws if the dialog has no filter yet.
                dialog.filter = new Filter(null, null, dialog.getFilter().type, 15);
                dialog.applyFilter();
                break;
            case 4:
                int defaultIndex5 = FilterFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", dialog);
                // Resets to the defaults FilterDefaults gives for the current type, then applies
                // them.
                dialog.filter = FilterDefaults.forType(dialog.getFilter().type);
                dialog.applyFilter();
                break;
            default:
                int defaultIndex6 = FilterFragment.DEFAULT_INDEX;
                Checks.checkParameterNotNull("this$0", dialog);
                dialog.applyFilter();
                break;
        }
        
    }
}
