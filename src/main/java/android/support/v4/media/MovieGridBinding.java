/*
 * Binds the list grid through b_2.b, then copies each found view into both the inherited
 * one-letter fields and the id-named fields, so callers can use either name.
 */
package android.support.v4.media;

import android.view.View;

/**
 * The list grid binding (see b_2.b) with its views also under their id names.
 */
public final class MovieGridBinding extends b_2 {
    public Object root;
    public Object noResultsButton;
    public Object noResultsIcon;
    public Object noResultsText;
    public Object recyclerView;

    public static MovieGridBinding bind(View view) {
        b_2 grid = b_2.b(view);
        MovieGridBinding binding = new MovieGridBinding();
        binding.J = binding.root = grid.J;
        binding.L = binding.noResultsButton = grid.L;
        binding.M = binding.noResultsIcon = grid.M;
        // N and P, the no-results layout and progress bar, get no id-named field.
        binding.N = grid.N;
        binding.O = binding.noResultsText = grid.O;
        binding.P = grid.P;
        binding.Q = binding.recyclerView = grid.Q;
        return binding;
    }
}
