/*
 * Maps a tab set, chosen once by tabType, to a tab count and a fragment for each position. Types 0
 * and 2 have three tabs; type 1 and any other value have two. Every request to r builds a new
 * fragment instance.
 */
package app.adapter;

public final class CategoryTabsAdapter extends Y0.e_2 {
    public final int tabType;

    public CategoryTabsAdapter(androidx.fragment.app.FragmentActivity host, int tabType) {
        super(host);
        this.tabType = tabType;
    }

    @Override
    public final int a() {
        // These counts match the positions r handles: 3 for types 0 and 2, and 2 otherwise.
        switch (tabType) {
            case 0:
            case 2:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public final androidx.fragment.app.Fragment r(int i) {
        androidx.fragment.app.Fragment fragment;
        // Types 0 and 2 throw IllegalStateException for a position outside 0 to 2, while type 1
        // and the default return their second fragment for any position other than 0; for example,
        // position 5 with type 1 gives PopularPersonsFragment.
        switch (tabType) {
            case 0:
                if (i == 0) {
                    fragment = new flows.FavoritesFragment();
                } else if (i == 1) {
                    fragment = new app.movies.flow.FavoritePeopleFragment();
                } else if (i == 2) {
                    fragment = new app.companies.SearchFragment2();
                } else {
                    throw new IllegalStateException("Unknown position");
                }
                return fragment;
            case 1:
                if (i == 0) {
                    return new flows.PopularFragment();
                }
                return new app.movies.flow.PopularPersonsFragment();
            case 2:
                if (i == 0) {
                    fragment = new firsttab.AlternateFirstTabFragment();
                } else if (i == 1) {
                    fragment = new app.movies.flow.SearchResultsFragment();
                } else if (i == 2) {
                    fragment = new app.companies.CompaniesFragment();
                } else {
                    throw new IllegalStateException("Unknown position");
                }
                return fragment;
            default:
                if (i == 0) {
                    return new firsttab.AlternateShortFirstTabFragment();
                }
                return new app.movies.flow.TrendingPersonsFragment();
        }
    }
}
