// Merged holder under the shrunk name android.support.v4.media.b_2 (the shrinker folded several
// small classes into it): the views of the list grid layout (b), the views of the review row (d),
// and, as N2.n_2.K, the consent form view's pending load task (N2.n_2 is the consent-form
// stand-in in stubs/).
package android.support.v4.media;

import android.view.View;

/**
 * Which view a field holds depends on the factory that filled it; fields a factory does not set
 * stay null.
 */
public class b_2 {
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
    public Object P;
    public Object Q;
    public Object R;
    public Object S;

    public b_2() {
    }

    /**
     * Binds the list grid layout: J root, L noResultsButton, M noResultsIcon, N noResultsLayout,
     * O noResultsText, P progressBar, Q recyclerView.
     */
    public static b_2 b(View root) {
        b_2 binding = new b_2();
        // J is the root itself, not looked up, so it never goes through find.
        binding.J = root;
        binding.L = find(root, sk.zallarix.moviemania.R.id.noResultsButton);
        binding.M = find(root, sk.zallarix.moviemania.R.id.noResultsIcon);
        binding.N = find(root, sk.zallarix.moviemania.R.id.noResultsLayout);
        binding.O = find(root, sk.zallarix.moviemania.R.id.noResultsText);
        binding.P = find(root, sk.zallarix.moviemania.R.id.progressBar);
        binding.Q = find(root, sk.zallarix.moviemania.R.id.recyclerView);
        return binding;
    }

    /**
     * Binds the review row (layout item_review): J root, K author, L content, M date; N the
     * rating, which the row may leave out (null then).
     */
    public static b_2 d(View root) {
        b_2 binding = new b_2();
        binding.J = root;
        binding.K = find(root, sk.zallarix.moviemania.R.id.author);
        binding.L = find(root, sk.zallarix.moviemania.R.id.content);
        binding.M = find(root, sk.zallarix.moviemania.R.id.date);
        // Plain findViewById rather than find: a row without the rating view leaves N null instead
        // of throwing.
        binding.N = root.findViewById(sk.zallarix.moviemania.R.id.rating);
        return binding;
    }

    // A missing view fails the way a generated binding does.
    public static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full package:type/name, so the message names the
            // missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
