package app.adapter;

import data.Category;

import java.util.ArrayList;

/**
 * One page per category in list order; the list must be changed before the pager is told of
 * changes.
 */
public final class CategoryAdapter extends Y0.e_2 {
    public final ArrayList categories = new ArrayList();

    public CategoryAdapter(m0.H_2 host) {
        super(host);
    }

    @Override
    public final int a() {
        return this.categories.size();
    }

    @Override
    public final m0.E_2 r(int i) {
        m0.E_2 fragment = new firsttab.CategoryPageFragment();
        Long l = ((Category) this.categories.get(i)).id;
        // Each page receives its category id and position as arguments; the id may be null.
        fragment.U(com.bumptech.glide.d_2.f(new Z4.e_2("category_id", l), new Z4.e_2("tab_position", Integer.valueOf(i))));
        return fragment;
    }
}
