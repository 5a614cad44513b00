package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View holder of the movie card (layout 2131492957), under the shrunk name the adapters use:
 * J root, K categoryButton, L favoriteButton, M card 2131296405, O poster 2131296603, P rating,
 * Q ratingIcon, R year 2131296451, S title 2131297022.
 */
public final class Ge {
    public final Object J;
    public final Object K;
    public final Object L;
    public final Object M;
    public final Object O;
    public final Object P;
    public final Object Q;
    public final Object R;
    public final Object S;

    public Ge(View root) {
        this.J = root;
        // Each lookup throws at once, naming the missing id. A layout that lacks any of these
        // views fails here, not when the field is first used.
        this.K = required(root, sk.zallarix.moviemania.R.id.categoryButton);
        this.L = required(root, sk.zallarix.moviemania.R.id.favoriteButton);
        this.M = required(root, 2131296405);
        this.O = required(root, 2131296603);
        this.P = required(root, sk.zallarix.moviemania.R.id.rating);
        this.Q = required(root, sk.zallarix.moviemania.R.id.ratingIcon);
        this.R = required(root, 2131296451);
        this.S = required(root, 2131297022);
    }

    // Inflates a card for the parent list without attaching it.
    public static Ge m(LayoutInflater inflater, ViewGroup parent) {
        // The list attaches the card itself. The parent only supplies the layout params.
        return new Ge(inflater.inflate(2131492957, parent, false));
    }

    private static View required(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName throws Resources.NotFoundException if the id is not a resource.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
