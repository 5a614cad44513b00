/*
 * Copies every value the year picker reports straight into the filter's year field, leaving the
 * dialog open and doing no checks beyond the picker's range.
 */
package app.filter;

import android.widget.NumberPicker;

import util.Utils;

public final class YearChangeListener implements NumberPicker.OnValueChangeListener {
    public final YearFilterFragment fragment;

    public YearChangeListener(YearFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int unset = YearFilterFragment.UNSET_VALUE;
        FilterDialogBase this_ = this.fragment;
        Utils.requireParameter("this$0", this_);
        this_.getFilter().year = newVal;
    }
}
