/*
 * Supplies one MyListsFragment page per entry of the categories list, so the page count tracks the
 * list's size and each page is told its category id and its position.
 */
package app.adapter;

import app.movie.entity.CategoryEntity;

import java.util.ArrayList;

public final class CategoryAdapter extends Y0.e_2 {
    /**
     * Holds CategoryEntity items; r casts each entry it reads, so only those belong here, and
     * positions passed to r must be valid list indexes.
     */
    public final ArrayList categories = new ArrayList();

    public CategoryAdapter(androidx.fragment.app.FragmentActivity host) {
        super(host);
    }

    @Override
    public final int a() {
        return this.categories.size();
    }

    @Override
    public final androidx.fragment.app.Fragment r(int i) {
        androidx.fragment.app.Fragment fragment = new flows.MyListsFragment();
        Long l = ((CategoryEntity) this.categories.get(i)).id;
        // Each page receives its category id and position as arguments.
        fragment.setArguments(com.bumptech.glide.d_2.f(new kotlin.Pair("category_id", l), new kotlin.Pair("tab_position", Integer.valueOf(i))));
        return fragment;
    }
}
