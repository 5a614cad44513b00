/*
 * Returns its argument unchanged after checking that it is a non-null ListItem. IDENTITY is the
 * shared instance. A non-ListItem argument throws ClassCastException.
 */
package app.recycler;

import listadapter.ListItem;

import checks.Intrinsics;

import app.functional.Unary;

import collections.Lambda;

public final class IdentityFunction extends Lambda implements Unary {
    public static final IdentityFunction IDENTITY = new IdentityFunction(1);

    public IdentityFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ListItem listItem = (ListItem) obj;
        Intrinsics.checkNotNullParameter("it", listItem);
        return listItem;
    }
}
