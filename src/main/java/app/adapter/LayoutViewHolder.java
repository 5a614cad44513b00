/*
 * Holds one section row for SectionAdapter. It keeps the CustomTabsHelper binding, whose root is
 * cast to ConstraintLayout for the holder's view, and a per-row jobs list.
 */
package app.adapter;

import H0.v0_2;

import app.movie.data.CustomTabsHelper;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class LayoutViewHolder
extends v0_2 {
    public static final int $stable = 0;
    public final SectionAdapter adapter;
    public final CustomTabsHelper binding;
    // The row's running coroutines, cancelled when the row is bound again.
    public final ArrayList jobs = new ArrayList();

    public LayoutViewHolder(SectionAdapter sectionAdapter, CustomTabsHelper customTabsHelper) {
        super((ConstraintLayout) customTabsHelper.root);
        this.adapter = sectionAdapter;
        this.binding = customTabsHelper;
    }
}
