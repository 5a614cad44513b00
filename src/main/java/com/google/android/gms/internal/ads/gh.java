package com.google.android.gms.internal.ads;

/**
 * View binding of the sort picker dialog (layout 2131492923). Constructor arguments come in the
 * caller's order; fields: a root, b and c the two action buttons, d order group, e sort field
 * group, f ascending, g date added, h descending, i my rating, j popularity, k release date,
 * l title, m vote count, o reset button.
 */
public final class gh {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object o;

    public gh(Object root, Object buttonReset, Object firstButton, Object secondButton, Object sortGroup, Object orderGroup,
            Object sortAsc, Object sortDateAdded, Object sortDesc, Object sortMyRating, Object sortPopularity,
            Object sortReleaseDate, Object sortTitle, Object sortVoteCount) {
        // Arguments map to fields out of order: buttonReset goes to o, sortGroup to e and
        // orderGroup to d. There is no field n. Read fields by this mapping, not by argument
        // position.
        this.a = root;
        this.o = buttonReset;
        this.b = firstButton;
        this.c = secondButton;
        this.e = sortGroup;
        this.d = orderGroup;
        this.f = sortAsc;
        this.g = sortDateAdded;
        this.h = sortDesc;
        this.i = sortMyRating;
        this.j = sortPopularity;
        this.k = sortReleaseDate;
        this.l = sortTitle;
        this.m = sortVoteCount;
    }
}
