package app.cards;

import H0.v0_2;

import android.view.View;

import app.adapter.MultiTypeAdapter;
import app.movie.data.MovieCardLoader;

/**
 * Movie card with poster, title and date; the binding's first view is the card's root.
 */
public final class MovieCardViewHolder
extends v0_2 {
    public final MultiTypeAdapter adapter;
    public final MovieCardLoader binding;

    public MovieCardViewHolder(MultiTypeAdapter multiTypeAdapter, MovieCardLoader movieCardBinding) {
        // The item view handed to the holder is binding.database, which is the card's root view.
        super((View) movieCardBinding.database);
        this.adapter = multiTypeAdapter;
        this.binding = movieCardBinding;
    }
}
