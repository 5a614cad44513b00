/*
 * Builds a dialog for choosing the sort field and direction of the filter returned by getFilter().
 * D inflates the layout, looks up thirteen required buttons, radio groups and radio buttons in a
 * fixed order, and bundles them into binding, throwing if any is missing. N relies on that
 * binding: it shows or hides sort options by the filter's type, checks the radio buttons that
 * match the stored sortParameter and sortOrder, and attaches listeners. Radio changes go to
 * SortRadioListener, with index 0 for the field group and 1 for the order group, and each button
 * gets a FilterActionClickListener with its own index.
 */
package app.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.internal.ads.gh;

import sk.zallarix.moviemania.models.Filter$Type;

import util.ArrayUtils;
import util.Utils;

public final class SortFilterFragment extends FilterDialogBase {
    public static final int UNSET_VALUE = 0;
    /**
     * Set only by D once every lookup has succeeded, so it stays null if D threw; N reads it and
     * checks for null before each use.
     */
    public gh binding;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        Utils.requireParameter("inflater", inflater);
        // Inflated with attachToRoot false, so the view is not added to container here; it is
        // returned from D for the caller to place.
        View rootView = inflater.inflate(2131492923, container, false);
        // id is updated just before each lookup, so when one returns null the error below names
        // that view; for example, if the btnSearch lookup fails, id is 2131296397 when the
        // exception is built.
        int id = 2131296385;
        AppCompatButton btnReset = (AppCompatButton) com.bumptech.glide.d_2.p(rootView, 2131296385);
        if (btnReset != null) {
            id = 2131296395;
            AppCompatButton btnFilter = (AppCompatButton) com.bumptech.glide.d_2.p(rootView, 2131296395);
            if (btnFilter != null) {
                id = 2131296397;
                AppCompatButton btnSearch = (AppCompatButton) com.bumptech.glide.d_2.p(rootView, 2131296397);
                if (btnSearch != null) {
                    id = 2131296845;
                    RadioGroup sortGroup = (RadioGroup) com.bumptech.glide.d_2.p(rootView, 2131296845);
                    if (sortGroup != null) {
                        id = 2131296846;
                        RadioGroup sortOrderGroup = (RadioGroup) com.bumptech.glide.d_2.p(rootView, 2131296846);
                        if (sortOrderGroup != null) {
                            id = 2131296944;
                            RadioButton sortAsc = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296944);
                            if (sortAsc != null) {
                                id = 2131296947;
                                RadioButton sortDefault = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296947);
                                if (sortDefault != null) {
                                    id = 2131296948;
                                    RadioButton sortDesc = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296948);
                                    if (sortDesc != null) {
                                        id = 2131296949;
                                        RadioButton sortMyRating = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296949);
                                        if (sortMyRating != null) {
                                            id = 2131296950;
                                            RadioButton sortPopularity = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296950);
                                            if (sortPopularity != null) {
                                                id = 2131296951;
                                                RadioButton sortReleaseDate = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296951);
                                                if (sortReleaseDate != null) {
                                                    id = 2131296952;
                                                    RadioButton sortTitle = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296952);
                                                    if (sortTitle != null) {
                                                        id = 2131296953;
                                                        RadioButton sortVoteCount = (RadioButton) com.bumptech.glide.d_2.p(rootView, 2131296953);
                                                        if (sortVoteCount != null) {
                                                            // The layout's root must be a LinearLayout, or this
                                                            // cast throws ClassCastException.
                                                            LinearLayout root = (LinearLayout) rootView;
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null views, and this is the only place binding
                                                            // is assigned.
                                                            this.binding = new gh(root, btnReset, btnFilter, btnSearch, sortGroup, sortOrderGroup, sortAsc, sortDefault, sortDesc, sortMyRating, sortPopularity, sortReleaseDate, sortTitle, sortVoteCount);
                                                            Utils.requireValue("binding.root", root);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the value left in id into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void N(View view, Bundle savedInstanceState) {
        Utils.requireParameter("view", view);
        super.N(view, savedInstanceState);
        // Lists for which Utils.isUserListType holds get their own option set and reset rule;
        // other types only get the popularity-based reset rule in the else branch.
        if (Utils.isUserListType(this.getFilter().type)) {
            gh binding = this.binding;
            if (binding == null) {
                // If throwUninitialized returns instead of throwing, throw null still ends this
                // path with a NullPointerException; every later read of binding repeats this
                // guard.
                Utils.throwUninitialized("binding");
                throw null;
            }
            RadioButton sortMyRating = (RadioButton) binding.i;
            Utils.requireValue("binding.sortMyRating", sortMyRating);
            // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the sortMyRating option appears
            // only when the type is Filter$Type.MovieRate and takes no space otherwise.
            sortMyRating.setVisibility((this.getFilter().type == Filter$Type.MovieRate ? (0) : (8)));
            binding = this.binding;
            if (binding == null) {
                Utils.throwUninitialized("binding");
                throw null;
            }
            RadioButton sortDateAdded = (RadioButton) binding.g;
            Utils.requireValue("binding.sortDateAdded", sortDateAdded);
            sortDateAdded.setVisibility(0);
            binding = this.binding;
            if (binding == null) {
                Utils.throwUninitialized("binding");
                throw null;
            }
            RadioButton sortVoteCount = (RadioButton) binding.m;
            Utils.requireValue("binding.sortVoteCount", sortVoteCount);
            // Vote count and popularity options are hidden for user lists, while date added is
            // made visible above.
            Utils.hide(sortVoteCount);
            binding = this.binding;
            if (binding == null) {
                Utils.throwUninitialized("binding");
                throw null;
            }
            RadioButton sortPopularity = (RadioButton) binding.j;
            Utils.requireValue("binding.sortPopularity", sortPopularity);
            Utils.hide(sortPopularity);
            binding = this.binding;
            if (binding == null) {
                Utils.throwUninitialized("binding");
                throw null;
            }
            AppCompatButton buttonReset = (AppCompatButton) binding.o;
            Utils.requireValue("binding.buttonReset", buttonReset);
            // Reset is hidden while getSortKey() equals "date_added.desc" and shown for any other
            // key, so for example a key of "title.asc" makes it visible.
            buttonReset.setVisibility((Utils.areEqual(this.getFilter().getSortKey(), "date_added.desc") ? 8 : 0));
        }
        else {
            gh binding = this.binding;
            if (binding == null) {
                Utils.throwUninitialized("binding");
                throw null;
            }
            AppCompatButton buttonReset = (AppCompatButton) binding.o;
            Utils.requireValue("binding.buttonReset", buttonReset);
            // Outside user lists, the key that hides reset is "popularity.desc" instead.
            buttonReset.setVisibility((Utils.areEqual(this.getFilter().getSortKey(), "popularity.desc") ? 8 : 0));
        }
        Filter$Type type = this.getFilter().type;
        Utils.requireParameter("<this>", type);
        // The one-element array test is the same as type == FavoritePeople, so this runs for
        // favourite people and favourite companies lists, whether or not the user-list branch
        // above also ran.
        if (ArrayUtils.contains(type, new Filter$Type[]{Filter$Type.FavoritePeople}) || Filter$Type.FavoriteCompanies == type) {
            gh binding = this.binding;
            if (binding == null) {
                Utils.throwUninitialized("binding");
                throw null;
            }
            // Release date is hidden for these two types, and the text of binding.l is replaced
            // for them only.
            RadioButton sortReleaseDate = (RadioButton) binding.k;
            Utils.requireValue("binding.sortReleaseDate", sortReleaseDate);
            Utils.hide(sortReleaseDate);
            binding = this.binding;
            if (binding == null) {
                Utils.throwUninitialized("binding");
                throw null;
            }
            ((RadioButton) binding.l).setText(this.r(2131951970));
        }
        gh binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        RadioGroup sortGroup = (RadioGroup) binding.e;

        String sortParameter = this.getFilter().sortParameter;
        // Maps the stored sort parameter to the id of the radio button that represents it. These
        // ids match the lookups in D: popularity 2131296950, release_date 2131296951, name
        // 2131296952, mr.rate 2131296949, vote_count 2131296953. "original_title" also maps to
        // 2131296952. Any unknown value checks sortDefault (2131296947). This means sortParameter
        // must be non-null, or equals() throws.
        sortGroup.check(sortParameter.equals("popularity") ? 2131296950 : (sortParameter.equals("release_date") ? 2131296951 : (sortParameter.equals("name") ? 2131296952 : (sortParameter.equals("mr.rate") ? 2131296949 : (sortParameter.equals("original_title") ? 2131296952 : (sortParameter.equals("vote_count") ? 2131296953 : 2131296947))))));
        // Attached after the initial check, so selecting the stored choice above does not reach
        // SortRadioListener; only later changes do.
        sortGroup.setOnCheckedChangeListener(new SortRadioListener(this, 0));

        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        RadioGroup orderGroup = (RadioGroup) binding.d;
        // Only the exact value "asc" checks the sortAsc id; every other sortOrder falls to the
        // sortDesc id, so one of the two is always checked before the listener is attached.
        orderGroup.check(Utils.areEqual(this.getFilter().sortOrder, "asc") ? 2131296944 : 2131296948);
        orderGroup.setOnCheckedChangeListener(new SortRadioListener(this, 1));

        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) binding.o).setOnClickListener(new FilterActionClickListener(this, 0));
        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) binding.b).setOnClickListener(new FilterActionClickListener(this, 1));
        binding = this.binding;
        if (binding == null) {
            Utils.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) binding.c).setOnClickListener(new FilterActionClickListener(this, 2));
    }

    /**
     * Hands p() and an empty string to b0 on a new FilterFragment first, and only then calls
     * X(false, false) on this dialog.
     */
    public final void showFilterDialog() {
        new FilterFragment().b0(this.p(), "");
        this.X(false, false);
    }
}
