package app.adapter;

/**
 * Tab pager whose page count and fragments depend on tabType.
 */
public final class CategoryTabsAdapter extends Y0.e_2 {
    public final int tabType;

    public CategoryTabsAdapter(m0.H_2 host, int tabType) {
        super(host);
        this.tabType = tabType;
    }

    @Override
    public final int a() {
        // Types 0 and 2 have three tabs; every other type has two.
        switch (tabType) {
            case 0:
            case 2:
                return 3;
            default:
                return 2;
        }
    }

    /**
     * Positions outside the count throw for three-tab types; two-tab types treat any nonzero
     * position as the second tab.
     */
    @Override
    public final m0.E_2 r(int i) {
        m0.E_2 fragment;
        switch (tabType) {
            case 0:
                if (i == 0) {
                    fragment = new firsttab.PrimaryFirstTabFragment();
                } else if (i == 1) {
                    fragment = new secondtab.PrimarySecondTabFragment();
                } else if (i == 2) {
                    fragment = new thirdtab.PrimaryThirdTabFragment();
                } else {
                    // Reached only if position exceeds a(), meaning the count and the cases
                    // disagree.
                    throw new IllegalStateException("Unknown position");
                }
                return fragment;
            case 1:
                if (i == 0) {
                    return new firsttab.ShortFirstTabFragment();
                }
                // Every position other than 0 maps here, including out-of-range ones.
                return new secondtab.ShortSecondTabFragment();
            case 2:
                if (i == 0) {
                    fragment = new firsttab.AlternateFirstTabFragment();
                } else if (i == 1) {
                    fragment = new secondtab.AlternateSecondTabFragment();
                } else if (i == 2) {
                    fragment = new thirdtab.AlternateThirdTabFragment();
                } else {
                    throw new IllegalStateException("Unknown position");
                }
                return fragment;
            default:
                if (i == 0) {
                    return new firsttab.AlternateShortFirstTabFragment();
                }
                return new secondtab.AlternateShortSecondTabFragment();
        }
    }
}
