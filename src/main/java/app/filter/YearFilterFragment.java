/*
 * Builds a dialog for choosing the filter's year with a NumberPicker. D inflates the layout and
 * stores three buttons and the picker in binding, or throws naming the first missing view. N
 * relies on that binding to set the picker's range and starting value from the filter. Picker
 * changes go to YearChangeListener and button clicks go to YearButtonListener, which may rewrite
 * the year and then reopen the filter dialog.
 */
package app.filter;

import app.movie.data.PersonFavoriteUpdater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Calendar;

import util.Utils;

public final class YearFilterFragment extends FilterDialogBase {
    public static final int UNSET_VALUE = 0;
    /**
     * Null until D has found all four views; N checks it before each read.
     */
    public PersonFavoriteUpdater binding;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Utils.requireParameter("inflater", inflater);
        View rootView = inflater.inflate(2131492924, container, false);
        // id tracks the lookup in progress so the exception below names the missing view, for
        // example 2131296823 if only the picker is absent.
        int id = 2131296385;
        AppCompatButton btnReset = (AppCompatButton) com.bumptech.glide.d_2.p(rootView, 2131296385);
        if (btnReset != null) {
            id = 2131296395;
            AppCompatButton btnFilter = (AppCompatButton) com.bumptech.glide.d_2.p(rootView, 2131296395);
            if (btnFilter != null) {
                id = 2131296397;
                AppCompatButton btnSearch = (AppCompatButton) com.bumptech.glide.d_2.p(rootView, 2131296397);
                if (btnSearch != null) {
                    id = 2131296823;
                    NumberPicker picker = (NumberPicker) com.bumptech.glide.d_2.p(rootView, 2131296823);
                    if (picker != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        this.binding = new PersonFavoriteUpdater(root, btnReset, btnFilter, btnSearch, picker);
                        Utils.requireValue("binding.root", root);
                        return root;
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        Utils.requireParameter("view", view);
        super.N(view, savedInstanceState);
        // Calendar.get(1) is Calendar.YEAR, the current year in the device's default time zone.
        int year = Calendar.getInstance().get(1);

        PersonFavoriteUpdater binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }

        NumberPicker picker = (NumberPicker) binding.picker;

        picker.setMinValue(1885);
        // With a current year Y, the picker spans 1885 through Y + 8.
        picker.setMaxValue(year + 8);
        picker.setOnValueChangedListener(new YearChangeListener(this));

        // A stored year of 0 means unset: the filter takes the current year and the picker starts
        // there; any other stored year is kept and shown.
        if (getFilter().year == 0) {
            getFilter().year = year;
        } else {
            year = getFilter().year;
        }

        picker.setValue(year);
        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        AppCompatButton buttonReset = (AppCompatButton) binding.secondaryButton;
        Utils.requireValue("binding.buttonReset", buttonReset);
        // Visibility 0 (View.VISIBLE) shows reset while the filter year is nonzero; 8 (View.GONE)
        // hides it when the year is 0.
        buttonReset.setVisibility((getFilter().year != 0) ? (0) : (8));
        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) binding.secondaryButton).setOnClickListener(new YearButtonListener(this, 0));
        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) binding.primaryButton).setOnClickListener(new YearButtonListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) binding.tertiaryButton).setOnClickListener(new YearButtonListener(this, 2));
    }

    /**
     * Opens the new FilterFragment before calling X(false, false) on this one, the same sequence
     * SortFilterFragment uses.
     */
    public final void showFilterDialog() {
        new FilterFragment().b0(this.p(), "");
        this.X(false, false);
    }
}
