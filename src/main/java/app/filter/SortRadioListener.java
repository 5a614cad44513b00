/*
 * Writes radio choices from SortFilterFragment into its filter: action 0 sets sortParameter from
 * the checked button, and any other action sets sortOrder. The parameter values here are the
 * prefixes of the sort keys that FilterFragment turns into labels; for example vote_count with
 * order asc makes vote_count.asc.
 */
package app.filter;

import android.widget.RadioGroup;

import app.movie.data2.Filter;


import support.ArrayLookup;
import support.Checks;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int action;
    public final SortFilterFragment fragment;

    public SortRadioListener(SortFilterFragment sortFilterFragment, int action) {
        this.action = action;
        this.fragment = sortFilterFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int unset;
        String str;
        int currentAction = this.action;
        SortFilterFragment sortFilterFragment = this.fragment;
        switch (currentAction) {
            case 0:
                unset = SortFilterFragment.UNSET_VALUE;
                Checks.checkParameter("this$0", sortFilterFragment);
                Filter filter = sortFilterFragment.getFilter();
                // Each known button id maps to one parameter; any other id, including -1 when the
                // group's check is cleared, falls to date_added.
                switch (checkedId) {
                    case 2131296949:
                        str = "mr.rate";
                        break;
                    case 2131296950:
                        str = "popularity";
                        break;
                    case 2131296951:
                        str = "release_date";
                        break;
                    case 2131296952: {
                        // people and companies sort by name, movies by title
                        sk.zallarix.moviemania.models.Filter$Type type = filter.type;
                        Checks.checkParameter("<this>", type);
                        str = !ArrayLookup.contains(type, new sk.zallarix.moviemania.models.Filter$Type[]{sk.zallarix.moviemania.models.Filter$Type.FavoritePeople})
                                && sk.zallarix.moviemania.models.Filter$Type.FavoriteCompanies != type ? "original_title" : "name";
                        break;
                    }
                    case 2131296953:
                        str = "vote_count";
                        break;
                    default:
                        str = "date_added";
                        break;
                }
                // Only sortParameter changes; sortOrder keeps its value, so switching the
                // parameter keeps the current direction.
                filter.sortParameter = str;
                return;
            default:
                unset = SortFilterFragment.UNSET_VALUE;
                Checks.checkParameter("this$0", sortFilterFragment);
                // Only id 2131296944 gives asc; every other id, -1 included, gives desc.
                sortFilterFragment.getFilter().sortOrder = checkedId == 2131296944 ? "asc" : "desc";
                return;
        }
    }
}
