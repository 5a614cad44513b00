/*
 * Holds one category row for MultiTypeAdapter: the CustomTabsHelper binding, whose root becomes
 * the holder's view, and the owning adapter that the row's click listener receives.
 */
package app.adapter;

import H0.v0_2;

import app.movie.data.CustomTabsHelper;

public final class CategoryViewHolder
extends v0_2 {
    public static final int $stable = 0;
    public final MultiTypeAdapter adapter;
    public final CustomTabsHelper binding;

    public CategoryViewHolder(MultiTypeAdapter multiTypeAdapter, CustomTabsHelper customTabsHelper) {
        super(customTabsHelper.getRoot());
        this.adapter = multiTypeAdapter;
        this.binding = customTabsHelper;
    }
}
