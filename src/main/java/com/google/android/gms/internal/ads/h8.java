package com.google.android.gms.internal.ads;

import app.movie.data2.Movie;
import app.movie.data2.MovieWatchWatchPlace;
import app.movie.data2.ProductionCompany;
import app.movie.entity.ItemDiffCallback;

/**
 * Companion of Movie (kind 0), MovieWatchWatchPlace (kind 1) and ProductionCompany (kind 2), merged
 * under one shrunk name: it gives the list diff callback of its class.
 */
public final class h8 {
    public final int kind;

    /**
     * The second argument is ignored.
     */
    public h8(int kind, int unused) {
        this.kind = kind;
    }

    public final ItemDiffCallback getDiffCallback() {
        switch (kind) {
            case 0:
                return Movie.CREATOR;
            case 1:
                return MovieWatchWatchPlace.CREATOR;
            // Any kind other than 0 or 1, including negative or unknown values, gives the
            // ProductionCompany callback.
            default:
                return ProductionCompany.CREATOR;
        }
    }
}
